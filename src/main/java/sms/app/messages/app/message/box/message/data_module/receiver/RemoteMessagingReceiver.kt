/*
 * Sends an inline reply typed into a message notification. The text comes from RemoteInput under
 * the helper's reply key, and blank text ends the receiver with no work done. Otherwise the thread
 * is marked read with an empty callback. The send then runs as a coroutine on the background
 * scope, carrying the thread id, the text and the pending result.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.receiver2.RemoteMessagingReceiverBase
import sms.app.messages.app.message.box.message.me.receiver2.RemoteReplySendCoroutine
import sms.app.messages.app.message.box.message.me.repository.MessageRepository
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker

/**
 * Inline reply from a notification (RemoteInput): marks the thread read and sends the typed text
 * to the thread's recipients.
 */
class RemoteMessagingReceiver : RemoteMessagingReceiverBase() {
    @Inject
    lateinit var smsRepository: MessageRepository

    @Inject
    lateinit var messageSender: MessageSender

    @Inject
    lateinit var markReadMessage: ConversationMarker

    @Inject
    lateinit var subscriptionManagerDetails: SimCardManager

    @Inject
    lateinit var notificationsManager: Listener

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // This is null when the intent has no RemoteInput results or no entry for the key; both
        // cases end at the blank check below.
        val body = RemoteInput.getResultsFromIntent(intent)?.getCharSequence(NotificationHelper.REPLY_KEY)?.toString()
        if (body.isNullOrBlank()) return
        val threadId = intent.getLongExtra("threadId", 0L)
        // goAsync is called only after the blank check, so an empty reply returns without holding
        // the broadcast open.
        val pendingResult = goAsync()
        markReadMessage.markConversationsRead(listOf(threadId)) {}
        CoroutineLauncher.launch(
            backgroundScope, null,
            RemoteReplySendCoroutine(this, threadId, body, pendingResult, context, null), 3
        )
    }
}
