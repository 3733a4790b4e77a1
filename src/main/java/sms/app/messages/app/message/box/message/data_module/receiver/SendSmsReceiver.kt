/*
 * Sends a stored SMS when triggered. It looks the message up by the id extra, sends it on the
 * sub_id SIM with source compose, and posts a NewThreadEvent for its thread on the default
 * EventBus.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.alarm.MessageSender
import sms.app.messages.app.message.box.message.me.conversation.NewThreadEvent
import org.greenrobot.eventbus.EventBus
import sms.app.messages.app.message.box.message.me.messages.MessageRepository as MessagesRepository
import sms.app.messages.app.message.box.message.me.receiver2.SendSmsReceiverBase

class SendSmsReceiver : SendSmsReceiverBase() {

    @Inject
    lateinit var sendMessage: MessageSender

    @Inject
    lateinit var messagesRepository: MessagesRepository

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // A null intent or missing extras fall back to id 0 and sub id -1.
        val messageId = intent?.getLongExtra("id", 0L) ?: 0L
        val simId = intent?.getIntExtra("sub_id", -1) ?: -1

        // When getMessage returns null, neither the send nor the event happens.
        messagesRepository.getMessage(messageId)?.let {
            sendMessage.sendSms(it, simId, "compose")
            EventBus.getDefault().post(NewThreadEvent(it.threadId, false))
        }
    }
}
