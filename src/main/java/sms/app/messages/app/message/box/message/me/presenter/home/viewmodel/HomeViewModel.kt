/*
 * Backs the home screen's conversation list: it passes cursors and lookups through to the two
 * repositories, relays swipe events through LiveData, and starts read, seen, block and delete work
 * on backgroundScope. Marking conversations read updates the app repository and can also update
 * the system SMS provider through markSystemThreadRead, which the companion exposes to
 * MarkConversationsReadCoroutine. The launch* methods and markAllSeen return their Job. The
 * heavier ones hand a coroutine object holding this view model to CoroutineLauncher, while the
 * lighter ones launch directly.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.viewmodel

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import kotlin.Pair
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import androidx.lifecycle.LiveData
import sms.app.messages.app.message.box.message.me.messages.MessageRepository as MessagesRepository
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.coroutines.DeleteConversationsCoroutine
import sms.app.messages.app.message.box.message.me.coroutines.MarkAllSeenCoroutine
import sms.app.messages.app.message.box.message.me.coroutines.MarkConversationsReadCoroutine
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.schedule.ScheduleManager

class HomeViewModel(
    val conversationRepository: MessageRepository,
    val messagesRepository: MessagesRepository,
    val addScheduledMessage: ScheduleManager
) : ViewModel() {

    // (conversation id, swipe direction), posted by SwipeItemCallback
    private val _swipeEventData = MutableLiveData<Pair<Long?, Int>>()
    val swipeEventData: MutableLiveData<Pair<Long?, Int>>
        get() = _swipeEventData

    fun getConversationCursor(): LiveData<*> {
        return conversationRepository.getConversationCursor()
    }

    fun getArchiveConversationCursor(): LiveData<*> {
        return conversationRepository.getMessageFlow()
    }

    fun getMessageText(conversationId: Long): String? {
        return messagesRepository.getDraft(conversationId)
    }

    /**
     * Assigns through .value, so it must be called on the main thread; LiveData rejects setValue
     * from background threads.
     */
    fun setSwipeEvent(value: Pair<Long?, Int>) {
        _swipeEventData.value = value
    }

    /**
     * Runs on the caller's thread, and launchSetRead wraps it in backgroundScope. Each chunk
     * returned by CollectionUtils2.splitIntoChunks becomes its own markMessagesRead call.
     */
    fun setConversationsRead(ids: List<Long>, read: Boolean) {
        CollectionUtils2.splitIntoChunks(ids).forEach {
            conversationRepository.markMessagesRead(it, read)
        }
    }

    /**
     * The restore flag is inverted into the read flag: restore=false marks the messages read, and
     * true marks them unread. Unlike updateMessages, this leaves the system provider untouched.
     */
    fun updateSeenMessages(messages: List<Long>, restore: Boolean) {
        backgroundScope.launch {
            conversationRepository.markMessagesRead(messages, !restore)
        }
    }

    // mark all conversation messages as read/unread
    fun updateMessages(context: Context, messages: ArrayList<Long>, restore: Boolean) {
        // The provider is updated only when marking read (restore false), so restoring to unread
        // changes the repository alone. Each value in messages is also used as a thread id for
        // markSystemThreadRead.
        backgroundScope.launch {
            conversationRepository.markMessagesRead(messages, !restore)
            if (!restore) {
                messages.forEach { markSystemThreadRead(it, context) }
            }
        }
    }

    // marks every unread SMS of the thread as read in the system provider
    private fun markSystemThreadRead(threadId: Long, context: Context) {
        val uri = Uri.parse("content://sms/conversations/$threadId")
        val cursor: Cursor? = context.contentResolver.query(uri, arrayOf("_id"), "read = 0", null, null)
        // A null cursor means nothing in the provider is updated.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                val messageUri = Uri.parse("content://sms/" + cursor.getLong(0))
                val values = ContentValues()
                values.put("read", true)
                context.contentResolver.update(messageUri, values, null, null)
            }
            cursor.close()
        }
    }

    fun getConversation(conversationId: Long): Conversation? {
        return conversationRepository.getConversation(conversationId)
    }

    // delete conversation on a background thread
    fun deleteConversation(
        context: MessageBaseActivity,
        ids: ArrayList<Long>,
        onSuccessDelete: () -> Unit
    ): Job {
        // Deletes the ids one after another in list order. onSuccessDelete is posted to the
        // activity's UI thread only after every id has been processed.
        return backgroundScope.launch {
            ids.forEach {
                conversationRepository.deleteConversation(it)
            }
            context.runOnUiThread { onSuccessDelete.invoke() }
        }
    }

    fun getRepository(): MessageRepository = conversationRepository

    fun getMessageRepository(): MessagesRepository = messagesRepository

    /**
     * Returns null when the conversation, its recipient list or its first recipient is missing.
     * For a group thread, only the first recipient's address is returned.
     */
    fun getAddressForThread(threadId: Long): String? =
        conversationRepository.getConversation(threadId)?.recipients?.firstOrNull()?.address

    /** Marks the given conversations read (or unread) here and in the system provider. */
    fun launchUpdateMessages(context: Context, conversations: ArrayList<Conversation>, read: Boolean): Job =
        CoroutineLauncher.launch(backgroundScope, null, MarkConversationsReadCoroutine(conversations, read, this, context, null), 3)

    /**
     * Background wrapper around setConversationsRead, including its chunking.
     */
    fun launchSetRead(ids: List<Long>, read: Boolean): Job =
        backgroundScope.launch { setConversationsRead(ids, read) }

    /** Marks the whole SMS inbox seen. */
    fun markAllSeen(context: Context): Job =
        CoroutineLauncher.launch(backgroundScope, null, MarkAllSeenCoroutine(this, context, null), 3)

    /** Deletes the threads locally and in the provider, then runs onComplete on the main scope. */
    fun launchDelete(context: Context, ids: ArrayList<*>, onComplete: () -> Unit): Job =
        CoroutineLauncher.launch(backgroundScope, null, DeleteConversationsCoroutine(this, ids, context, onComplete, null), 3)

    /** Sets (true) or clears (false) the blocked flag of the given conversations. */
    fun launchSetBlocked(ids: List<Long>, blocked: Boolean): Job =
        backgroundScope.launch { conversationRepository.setConversationsArchived(ids, blocked) }

    companion object {
        /** Lets MarkConversationsReadCoroutine reach the private markSystemThreadRead. */
        @JvmStatic
        fun markConversationRead(viewModel: HomeViewModel, threadId: Long, context: Context) {
            viewModel.markSystemThreadRead(threadId, context)
        }
    }
}
