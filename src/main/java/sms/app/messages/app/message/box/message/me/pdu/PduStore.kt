package sms.app.messages.app.message.box.message.me.pdu

import android.content.Context
import android.net.Uri

/**
 * Loads a stored MMS from the telephony provider (its rows in content://mms/<id>/addr).
 */
class PduStore private constructor(private val context: Context) {

    fun load(uri: Uri): MmsPdu {
        val addresses = HashMap<Int, MutableList<AddressEntry>>()
        val id = uri.lastPathSegment
        context.contentResolver.query(
            Uri.parse("content://mms/$id/addr"), arrayOf("address", "type"), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val address = cursor.getString(0) ?: continue
                addresses.getOrPut(cursor.getInt(1)) { ArrayList() }.add(AddressEntry(address))
            }
        }
        return MmsPdu(MmsPdu.Headers(addresses))
    }

    companion object {
        @JvmStatic
        fun from(context: Context): PduStore = PduStore(context.applicationContext ?: context)
    }
}
