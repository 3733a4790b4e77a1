package sms.app.messages.app.message.box.message.me.adloader

/** An action handed on to run later. */
interface ActionHandler {
    fun handle()

    companion object {
        @JvmStatic
        fun handle(handler: ActionHandler) = handler.handle()
    }
}
