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

    /** The repository under the name the screen's Java steps read it by. */
    val conversationRepository: ConversationRepository
        get() = conversationInfoRepository

    /** The recipients of a thread, as getRecipientsForConversation reads them. */
    fun getRecipientsForThread(threadId: Long) = getRecipientsForConversation(threadId)

    /**
     * Sets the blocked flag of the given threads (the block and unblock dialog steps).
     * ConversationRepository.setArchived is the call that writes the DAO's blocked column.
     */
    fun markRecipients(conversationIds: List<Long>, blocked: Boolean) = conversationInfoRepository.setArchived(conversationIds, blocked)

    /**
     * Sets the archived flag of the given threads (the archive toggle of the info screen).
     * ConversationRepository.setBlocked is the call that writes the DAO's archived column.
     */
    fun setMuted(conversationIds: List<Long>, archived: Boolean) = conversationInfoRepository.setBlocked(conversationIds, archived)

    companion object {
        // Declared as an extension inside the companion, so it is callable only with a
        // ConversationInfoViewModel receiver in scope. Ids arrive as Number and are narrowed with
        // toLong() for the per-thread message deletion.
        @JvmStatic
        fun ConversationInfoViewModel.removeConversations(threadIds: List<Number>) {
            conversationInfoRepository.deleteConversations(threadIds)
            conversationInfoRepository.markRead(threadIds)
            threadIds.forEach {
                conversationInfoRepository.deleteThreadMessages(it.toLong())
            }
        }

        /** The context the threads are deleted from the system provider with. */
        @JvmStatic
        fun getContext(viewModel: ConversationInfoViewModel): Context = viewModel.context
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
