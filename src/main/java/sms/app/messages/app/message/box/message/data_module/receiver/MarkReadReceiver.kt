/*
 * Marks a thread read from its notification action. The notification is cancelled first. Once the
 * marker's callback fires, these run in order: a LaunchMarkReadAction for the thread, the widget
 * update, and finishing the pending result.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.receiver2.FinishResultAction
import sms.app.messages.app.message.box.message.me.receiver2.LaunchMarkReadAction
import sms.app.messages.app.message.box.message.me.receiver2.MarkReadReceiverBase
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker

/**
 * Notification action "mark read": marks the thread read and seen, removes its notification and
 * tells an open screen to reload.
 */
class MarkReadReceiver : MarkReadReceiverBase() {
    @Inject
    lateinit var markReadMessage: ConversationMarker

    @Inject
    lateinit var notificationsManager: Listener

    @Inject
    lateinit var appPreference: PreferenceStore

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // goAsync lets the callback run after onReceive returns, and the result has to be finished
        // inside that callback.
        val pendingResult = goAsync()
        // Without a threadId extra the value is 0, and that 0 is passed to both the cancel and the
        // mark-read calls.
        val threadId = intent.getLongExtra("threadId", 0L)
        (notificationsManager as NotificationHelper).cancelNotification(threadId)
        markReadMessage.markConversationsRead(listOf(threadId)) {
            LaunchMarkReadAction(threadId).invoke()
            (notificationsManager as NotificationHelper).updateWidgets(context)
            FinishResultAction(pendingResult, 1).invoke()
        }
    }
}
