package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.provider.ContactsContract

/** The contact card attached to a message: a name and labelled numbers, written out as a vCard 3.0. */
object VCard4Android {

    class Contact {
        var displayName: String? = null
        val phoneNumbers: ArrayList<LabeledPhoneNumber> = ArrayList()

        fun toVCard(): String = buildString {
            append("BEGIN:VCARD\r\nVERSION:3.0\r\n")
            append("FN:").append(displayName ?: "").append("\r\n")
            phoneNumbers.forEach { phone ->
                append("TEL")
                if (phone.types.isNotEmpty()) append(";TYPE=").append(phone.types.joinToString(","))
                append(':').append(phone.number ?: "").append("\r\n")
            }
            append("END:VCARD\r\n")
        }

        override fun toString(): String = toVCard()
    }
}

class LabeledPhoneNumber {
    var number: String? = null
    var types: ArrayList<String> = ArrayList()
}

/** Maps a ContactsContract phone type (and the label of a custom type) to a vCard TEL type. */
class PhoneNumberUtils {
    fun getPhoneTypeCode(type: Int, label: String?): String = when (type) {
        ContactsContract.CommonDataKinds.Phone.TYPE_HOME -> "HOME"
        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE -> "CELL"
        ContactsContract.CommonDataKinds.Phone.TYPE_WORK -> "WORK"
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_WORK -> "WORK,FAX"
        ContactsContract.CommonDataKinds.Phone.TYPE_FAX_HOME -> "HOME,FAX"
        ContactsContract.CommonDataKinds.Phone.TYPE_PAGER -> "PAGER"
        ContactsContract.CommonDataKinds.Phone.TYPE_CUSTOM -> if (label.isNullOrBlank()) "VOICE" else "X-" + label.uppercase()
        else -> "VOICE"
    }
}
