package sms.app.messages.app.message.box.message.me.incoming

import android.content.Context
import android.net.Uri
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.conversations.SyncRepository
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHost
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationLoader
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager

/**
 * Takes an MMS that the system has stored (MmsReceivedReceiver) into the app: the message and its
 * parts are read from the telephony provider and saved with their conversation; once the thread is
 * refreshed, a notification is posted (unless that thread is open on screen) and the badge and
 * widgets are updated.
 */
class MmsReceivedHandler(
    private val context: Context,
    private val syncRepository: SyncRepository,
    private val receivedMessageProcessor: ConversationSyncManager,
    private val notificationManager: Listener,
    private val updateBadge: ConversationLoader,
    private val activeConversationManager: ActiveConversationManager
) {
    fun receiveMms(messageUri: Uri) {
        val threadId = readThreadId(messageUri) ?: return
        receivedMessageProcessor.syncConversation(context, messageUri, threadId, emptyList<String>()) {
            onStored(threadId)
        }
    }

    private fun onStored(threadId: Long) {
        if (activeConversationManager.getThreadId() != threadId) {
            (notificationManager as NotificationHost).notifyMessage(threadId, false, false)
        }
        updateBadge.load()
    }

    /** The thread the provider filed the message under, or null when the row can't be read. */
    private fun readThreadId(messageUri: Uri): Long? =
        context.contentResolver.query(messageUri, arrayOf("thread_id"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        }
}
