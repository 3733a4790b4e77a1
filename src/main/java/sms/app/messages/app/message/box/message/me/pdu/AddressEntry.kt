package sms.app.messages.app.message.box.message.me.pdu

/** One address of an MMS address header (From, To, Cc, Bcc). */
class AddressEntry(private val value: String) {
    fun getString(): String = value
}
