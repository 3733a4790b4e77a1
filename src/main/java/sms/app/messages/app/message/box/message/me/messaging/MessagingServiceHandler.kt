package sms.app.messages.app.message.box.message.me.messaging

import android.content.Intent

/** The intent a messaging service is processing; finish ends that processing. */
interface MessagingServiceHandler {
    val intent: Intent

    fun finish()
}
