/*
 * Copies the one-time code carried by a notification action to the clipboard, confirms with a
 * toast, and cancels that thread's notification.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.widget.Toast
import javax.inject.Inject
import sms.app.messages.app.message.box.message.ads.inlist.copyToClipboard
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.receiver2.CopyOtpReceiverBase
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper

/**
 * Notification action "copy OTP": puts the code on the clipboard and removes the notification.
 */
class CopyOtpReceiver : CopyOtpReceiverBase() {
    @Inject
    lateinit var notificationsManager: Listener

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Intents with any other action are ignored, so the notification stays.
        if (intent.action != "COPY_OTP") return
        val otp = intent.getStringExtra("OTP")
        // A missing or empty code skips the copy and the toast, but the notification is still
        // cancelled below.
        if (!otp.isNullOrEmpty()) {
            copyToClipboard(context, otp)
            Toast.makeText(context, R.string.copy_otp_done, Toast.LENGTH_SHORT).show()
        }
        (notificationsManager as NotificationHelper).cancelNotification(intent.getLongExtra("threadId", 0L))
    }
}
