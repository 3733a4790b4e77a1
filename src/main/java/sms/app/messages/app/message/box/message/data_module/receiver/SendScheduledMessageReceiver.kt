/*
 * Sends a scheduled message when its broadcast arrives by passing the id extra to scheduleSend.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.alarm.ScheduledMessageManager
import sms.app.messages.app.message.box.message.me.receiver2.SendScheduledMessageReceiverBase

class SendScheduledMessageReceiver : SendScheduledMessageReceiverBase() {

    @Inject
    lateinit var sendScheduledMessage: ScheduledMessageManager

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A missing id gives -1, which the check below skips. A null intent throws at !!.
        val messageId = intent?.getLongExtra("id", -1L)!!

        if (messageId >= 0) {

            Log.e("SCHEDULE_MESSAGE", "onReceive: ---------${messageId}")

            // finish is called as soon as scheduleSend returns, so the broadcast stays open only
            // for that synchronous call.
            val pendingResult = goAsync()

            sendScheduledMessage.scheduleSend(messageId)

            pendingResult.finish()
        }

    }
}
