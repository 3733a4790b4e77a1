/*
 * Watches phone call state broadcasts and, when the state returns to idle, launches a background
 * QuickReplyObserverTask with the context and this receiver.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.receiver2.QuickReplyObserverTask
import sms.app.messages.app.message.box.message.me.receiver2.QuickReplyReceiverBase
import sms.app.messages.app.message.box.message.me.repository.MessageRepository

class QuickReplyCallReceiver : QuickReplyReceiverBase() {
    @Inject lateinit var phoneStateSource: MessageRepository
    @Inject lateinit var quickReplySender: MessageSender

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Any other action is ignored, so other broadcasts delivered to this receiver do nothing.
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // A missing state extra becomes an empty string, which matches no branch. Ringing and
        // off-hook states are ignored as well, so only the idle state starts the task.
        val callState = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: ""
        when(callState) {
            TelephonyManager.EXTRA_STATE_IDLE ->
                CoroutineLauncher.launch(backgroundScope, null, QuickReplyObserverTask(context, this, null), 3)
        }

    }

}
