package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.callback.Listener
import sms.app.messages.app.message.box.message.me.receiver2.NotifyFailedReceiverBase
import sms.app.messages.app.message.box.message.me.simtasks.NotificationHelper

class NotifyFailedReceiver : NotifyFailedReceiverBase() {
    @Inject
    lateinit var notificationManager: Listener

    /**
     * The cast needs the injected Listener to be a NotificationHelper, or a ClassCastException is
     * thrown.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The id is put as an Int by showSendFailedNotification; a missing extra gives 0, which is
        // still passed to cancelNotification.
        val notificationId = intent.getIntExtra("notificationId", 0).toLong()
        (notificationManager as NotificationHelper).cancelNotification(notificationId)
    }
}
