package sms.app.messages.app.message.box.message.me.messaging

/** Handles an intent when run later. */
interface IntentHandler {
    fun handle()

    companion object {
        @JvmStatic
        fun handle(handler: IntentHandler) = handler.handle()
    }
}
