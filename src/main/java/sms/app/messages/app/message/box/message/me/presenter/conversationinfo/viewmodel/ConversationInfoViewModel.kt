package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.launch

import sms.app.messages.app.message.box.message.me.conversations2.ConversationRepository
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope

class ConversationInfoViewModel(
    private val context: Context,
    val conversationInfoRepository: ConversationRepository
) : ViewModel() {

    fun setBlocked(conversationIds: List<Long>, blocked: Boolean) = conversationInfoRepository.setBlocked(conversationIds, blocked)

    fun getRecipientsForConversation(threadId: Long) = conversationInfoRepository.getRecipients(listOf(threadId))

    companion object {
        // Declared as an extension inside the companion, so it is callable only with a
        // ConversationInfoViewModel receiver in scope. Ids arrive as Number and are narrowed with
        // toLong() for the per-thread message deletion.
        fun ConversationInfoViewModel.removeConversations(threadIds: List<Number>) {
            conversationInfoRepository.deleteConversations(threadIds)
            conversationInfoRepository.markRead(threadIds)
            threadIds.forEach {
                conversationInfoRepository.deleteThreadMessages(it.toLong())
            }
        }
    }

    /**
     * Returns at once because the work is launched on the background scope. A false value does
     * nothing.
     */
    fun applyToSelected(selectedIdList: List<Long>, value: Boolean) {
        getBackgroundScope().launch {
            if (value) {
                removeConversations(selectedIdList)
            }
        }
    }
}
