package sms.app.messages.app.message.box.message.base_module.model

import android.telephony.PhoneNumberUtils
import java.util.Locale

/** One address of a conversation (row of recipient_table), with the phone contact it belongs to, if any. */
data class Recipient(
    var id: Long = 0L,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0L
) {
    constructor(id: Long, address: String?, contact: Contact?, lastUpdate: Long, mask: Int, marker: Any?) : this(
        if (mask and 0x1 != 0) 0L else id,
        if (mask and 0x2 != 0 || address == null) "" else address,
        if (mask and 0x4 != 0) null else contact,
        if (mask and 0x8 != 0) 0L else lastUpdate
    )

    /** The contact's name when it has one, else the address formatted for the phone's country, else the raw address. */
    val displayName: String get() = contact?.name?.takeIf { it.isNotBlank() }
        ?: PhoneNumberUtils.formatNumber(address, Locale.getDefault().country)
        ?: address
}
