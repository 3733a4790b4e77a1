package sms.app.messages.app.message.box.message.me.functions

/** Maps one value to another. */
interface ValueFunction {
    fun apply(value: Any?): Any?
}
