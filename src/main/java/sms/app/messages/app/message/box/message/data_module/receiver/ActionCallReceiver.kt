/*
 * Handles the call button of a message notification. It cancels the thread's notification, starts
 * a call or the dialer for the sender's address, and marks the thread read. goAsync keeps the
 * broadcast open until the mark-read callback finishes the pending result, so onReceive may return
 * before the database work ends.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.receiver2.ActionCallReceiverBase
import sms.app.messages.app.message.box.message.me.receiver2.FinishResultAction
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper
import sms.app.messages.app.message.box.message.me.smsmanager.ConversationMarker

/**
 * Notification action "call": calls (or, without the call permission, dials) the sender, marks
 * the thread read and removes its notification.
 */
class ActionCallReceiver : ActionCallReceiverBase() {
    @Inject
    lateinit var markReadMessage: ConversationMarker

    @Inject
    lateinit var notificationsManager: Listener

    @Inject
    lateinit var appPreference: PreferenceStore

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // goAsync has to be called before onReceive returns. The pending result is finished only
        // in the mark-read callback below.
        val pendingResult = goAsync()
        // When the threadId extra is missing, it reads as 0, and that 0 is used for both the
        // notification cancel and the mark-read call.
        val threadId = intent.getLongExtra("threadId", 0L)
        val address = intent.getStringExtra("address")
        // CALL when the permission was held when the notification was built, DIAL otherwise.
        val intentAction = intent.getStringExtra("intentAction") ?: Intent.ACTION_DIAL
        (notificationsManager as NotificationHelper).cancelNotification(threadId)
        if (address != null) {
            try {
                context.startActivity(
                    Intent(intentAction, Uri.parse("tel:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                // Falls back to DIAL only when the first attempt was CALL. If DIAL itself failed,
                // there is nothing left to try.
                if (intentAction != Intent.ACTION_DIAL) {
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$address")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } catch (e2: Exception) {
                        e2.printStackTrace()
                    }
                }
            }
        }
        markReadMessage.markConversationsRead(listOf(threadId)) {
            FinishResultAction(pendingResult, 0).invoke()
        }
    }
}
