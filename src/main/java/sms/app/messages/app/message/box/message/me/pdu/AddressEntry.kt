package sms.app.messages.app.message.box.message.me.pdu

import android.content.Context
import android.net.Uri

/** One address of a stored MMS's address header (137 From, 151 To, 130 Cc, 129 Bcc). */
class AddressEntry(private val value: String) {
    fun getString(): String = value

    companion object {
        /** The addresses of header [type] of the MMS that [pdu] was loaded from (its addr rows). */
        @JvmStatic
        fun fromPdu(context: Context, pdu: MmsPdu, type: Int): Array<AddressEntry>? {
            val id = pdu.headers.getAsLong("_id") ?: return null
            val entries = ArrayList<AddressEntry>()
            context.contentResolver.query(
                Uri.parse("content://mms/$id/addr"), arrayOf("address"), "type = ?", arrayOf(type.toString()), null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    cursor.getString(0)?.let { entries.add(AddressEntry(it)) }
                }
            }
            return entries.toTypedArray()
        }
    }
}
