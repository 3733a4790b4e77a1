package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.conversation.BubbleDismissEvent

/**
 * Delete intent of a conversation bubble: tells the bubble screen that the bubble was dismissed.
 */
class BubbleDismissReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != "BUBBLE_DISMISS") return
        EventBus.getDefault().post(BubbleDismissEvent(intent.getBooleanExtra("isBubbleDismiss", false)))
    }
}
