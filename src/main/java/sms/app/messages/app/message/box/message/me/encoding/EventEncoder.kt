package sms.app.messages.app.message.box.message.me.encoding

/** Encodes an event to text. */
fun interface EventEncoder {
    fun encode(value: Any): String
}
