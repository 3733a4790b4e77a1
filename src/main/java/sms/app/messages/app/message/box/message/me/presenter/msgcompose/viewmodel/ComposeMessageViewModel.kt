/*
 * Reads run on the caller's thread and return new ArrayLists that keep only the Message rows the
 * DAO returns. Draft saves and star and delete actions run on Dispatchers.IO inside
 * viewModelScope, so they belong to the view model's lifetime. Sends, schedules, stars and deletes
 * are wrapped in coroutine objects and handed to CoroutineLauncher with this view model, so
 * results come back through the callbacks those objects receive. resendMessages is the exception:
 * it calls MessageSender directly on the calling thread.
 */
package sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.base_module.model.Attachment
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.Message
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.actions.DeleteMessagesCoroutine
import sms.app.messages.app.message.box.message.me.actions.ScheduleMessageCoroutine
import sms.app.messages.app.message.box.message.me.actions.ScheduleSendCoroutine
import sms.app.messages.app.message.box.message.me.actions.SendMessageCoroutine
import sms.app.messages.app.message.box.message.me.actions.UpdateIdsCoroutine
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.schedule.ScheduleManager
import sms.app.messages.app.message.box.message.me.messages.MessageRepository as MessageDao

/**
 * View model of the compose screen, the quick-reply window and the chat bubble. It reads pages,
 * drafts and search hits of one thread, and hands sends, schedules and deletes to the coroutines
 * in me/actions, which reach back into it through the static accessors of the companion.
 */
class ComposeMessageViewModel(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val messageDao: MessageDao,
    private val messageRepository: MessageRepository,
    private val messageSender: MessageSender,
    private val scheduleManager: ScheduleManager
) : ViewModel() {

    /** Thread (or content) id of the last batch send; MessageBatchSender sets it before a send. */
    private var prevContentId: Long = 0L

    fun setPrevContentId(id: Long) {
        prevContentId = id
    }

    /** One page of the thread, oldest first; loadAllMessages moves the offset by 300. */
    fun getMessages(offset: Int, threadId: Long): ArrayList<Message> =
        ArrayList(messageDao.getMessagesInBox(offset, threadId).filterIsInstance<Message>())

    /**
     * The search runs on the caller's thread. Any hit that is not a Message is dropped, so the
     * list can be shorter than what the DAO found.
     */
    fun searchMessages(threadId: Long, query: String): ArrayList<Message> =
        ArrayList(messageDao.searchMessages(threadId, query).filterIsInstance<Message>())

    /** The two newest unread messages of the thread, for the quick-reply window. */
    fun getLatestMessages(threadId: Long): ArrayList<Message> =
        ArrayList(messageDao.getMessagesForThread(threadId).filterIsInstance<Message>())

    fun getAddressForThread(threadId: Long): String? = messageDao.getDraft(threadId)

    fun loadDraft(threadId: Long): String? = messageDao.getMessageBody(threadId)

    /**
     * This is fire-and-forget. The caller gets no completion signal, and the write belongs to
     * viewModelScope, so it ends with that scope.
     */
    fun saveDraft(threadId: Long, draft: String) {
        viewModelScope.launch(Dispatchers.IO) { messageDao.saveDraft(threadId, draft) }
    }

    fun loadConversation(threadId: Long): Conversation? = messageRepository.getConversation(threadId)

    /** Tells the open screens that the thread changed, so they reload it. */
    fun refreshMessages(threadId: Long) {
        // The event goes to the default EventBus, so every registered NewThreadEvent subscriber
        // receives it, not only this screen.
        EventBus.getDefault().post(NewThreadEvent(threadId, false))
    }

    fun updateOtp(contentId: Long, otpCode: String, language: String, catType: Int) {
        // This runs on the caller's thread, unlike the coroutine-based actions below.
        messageRepository.saveOtpCode(contentId, otpCode, language, catType)
    }

    fun setStarred(contentIds: List<Long>, starred: Boolean) {
        // The coroutine receives this view model so it can reach the DAO and repositories through
        // the companion accessors. The caller's id list is passed on as is.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, UpdateIdsCoroutine(this, starred, contentIds, null), 2)
    }

    fun removeStarred(contentId: Long) {
        viewModelScope.launch(Dispatchers.IO) { messageDao.deleteMessage(contentId) }
    }

    fun removeMessage(contentId: Long) {
        // The id is wrapped in a one-element list and deleted on the caller's thread. Batch
        // deletes go through deleteMessages instead.
        messageRepository.deleteMessages(listOf(contentId))
    }

    fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        text: String,
        attachments: List<Attachment>,
        sendDelay: Int,
        onResult: (Any?) -> Unit
    ) {
        // The attachments and sendDelay are passed to ScheduleSendCoroutine unchanged. The source
        // tag is fixed to "compose", and onResult receives whatever that coroutine reports.
        CoroutineLauncher.launch(
            viewModelScope, Dispatchers.IO,
            ScheduleSendCoroutine(this, subId, threadId, addresses, text, attachments, sendDelay, "compose", onResult, null), 2
        )
    }

    /** Text-only send of the quick-reply window; source names the screen for the analytics. */
    fun sendMessage(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        body: String,
        source: String,
        onSendingFinished: (Any?) -> Unit
    ) {
        // This uses the same coroutine as the compose overload, with no attachments and a zero
        // delay, so only the source tag and the callback differ.
        CoroutineLauncher.launch(
            viewModelScope, Dispatchers.IO,
            ScheduleSendCoroutine(this, subId, threadId, addresses, body, emptyList<Attachment>(), 0, source, onSendingFinished, null), 2
        )
    }

    fun scheduleMessage(data: ScheduledMessage, onResult: (Any?) -> Unit) {
        // The ScheduledMessage is handed over as is. onResult is called by the coroutine, not
        // here.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, ScheduleMessageCoroutine(this, data, onResult, null), 2)
    }

    /** Sends a failed message again; the old row is resent by MessageSender as it is. */
    fun startEditing(contentId: Long, threadId: Long, message: Message, onDone: () -> Unit) {
        // onDone is handed to SendMessageCoroutine rather than called here, so it runs whenever
        // that coroutine chooses.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.IO, SendMessageCoroutine(this, contentId, threadId, message, onDone, null), 2)
    }

    fun resendMessages(contentIds: ArrayList<Long>, threadId: Long, messages: ArrayList<Message>, onDone: () -> Unit) {
        // The sends run on the caller's thread in list order. MMS rows go through resendMms, and
        // the rest go through sendSms with the row's own subscription id. An empty list just calls
        // onDone.
        messages.forEach { message ->
            if (message.isMms) messageSender.resendMms(message, "compose")
            else messageSender.sendSms(message, message.subId, "compose")
        }
        // onDone runs right after the loop, on the same thread.
        onDone()
    }

    fun deleteMessages(
        messages: ArrayList<Message>,
        threadId: Long,
        contentIdGroups: ArrayList<List<Long>>,
        onDeleted: (ArrayList<Long>) -> Unit
    ) {
        // The messages and the grouped content ids are both passed to DeleteMessagesCoroutine.
        // onDeleted receives a list of ids from that coroutine.
        CoroutineLauncher.launch(
            viewModelScope, Dispatchers.IO,
            DeleteMessagesCoroutine(this, threadId, messages, contentIdGroups, onDeleted, null), 2
        )
    }

    companion object {
        @JvmStatic
        fun getContext(viewModel: ComposeMessageViewModel): Context = viewModel.context

        @JvmStatic
        fun getMessageDao(viewModel: ComposeMessageViewModel): MessageDao = viewModel.messageDao

        @JvmStatic
        fun getMessageRepository(viewModel: ComposeMessageViewModel): MessageRepository = viewModel.messageRepository

        /**
         * This returns the same MessageRepository instance as getMessageRepository.
         */
        @JvmStatic
        fun getConversationRepository(viewModel: ComposeMessageViewModel): MessageRepository = viewModel.messageRepository

        @JvmStatic
        fun getMessageSender(viewModel: ComposeMessageViewModel): MessageSender = viewModel.messageSender

        @JvmStatic
        fun getScheduleManager(viewModel: ComposeMessageViewModel): ScheduleManager = viewModel.scheduleManager
    }
}
