package sms.app.messages.app.message.box.message.me.pdu

/**
 * A stored MMS as loaded by [PduStore]: its address headers, keyed by the PDU field number
 * (137 From, 151 To, 130 Cc, 129 Bcc).
 */
class MmsPdu(@JvmField val headers: Headers) {

    class Headers(private val addresses: Map<Int, List<AddressEntry>>) {
        fun getAddresses(field: Int): Array<AddressEntry>? = addresses[field]?.toTypedArray()
    }
}
