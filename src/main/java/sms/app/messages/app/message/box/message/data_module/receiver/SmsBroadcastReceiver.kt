/*
 * Parses incoming SMS PDUs from the broadcast with the platform helper. It hands them, together
 * with the intent and this receiver, to a background SmsReceivedTask.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.incoming.IncomingSmsHandler
import sms.app.messages.app.message.box.message.me.receiver2.SmsReceivedTask
import sms.app.messages.app.message.box.message.me.receiver2.SmsReceiverBase

class SmsBroadcastReceiver : SmsReceiverBase() {

    @Inject
    lateinit var incomingSmsHandler: IncomingSmsHandler

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        val smsMessages =  Telephony.Sms.Intents.getMessagesFromIntent(intent)
        // A null result from getMessagesFromIntent means no task is launched and the broadcast is
        // dropped.
        if (smsMessages != null) {
            CoroutineLauncher.launch(backgroundScope, null, SmsReceivedTask(intent, this, smsMessages, null), 3)
        }
    }
}
