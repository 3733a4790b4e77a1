package sms.app.messages.app.message.box.message.me.presenter.search.viewmodel

import androidx.lifecycle.ViewModel

import sms.app.messages.app.message.box.message.me.sms_dao.SmsRepository
import sms.app.messages.app.message.box.message.me.filter3.ConversationFilter

/**
 * conversationFilter may be null; a search repository is always required.
 */
class SearchViewModel(
    private val searchRepository: SmsRepository,
    private val conversationFilter: ConversationFilter?
) : ViewModel()
{
    companion object {
        /** The repository the search jobs load conversations and search messages through. */
        @JvmStatic
        fun accessRepository(viewModel: SearchViewModel): SmsRepository = viewModel.searchRepository

        /** The filter a conversation is matched against the query with. */
        @JvmStatic
        fun accessMatcher(viewModel: SearchViewModel): ConversationFilter = viewModel.conversationFilter!!
    }
}
