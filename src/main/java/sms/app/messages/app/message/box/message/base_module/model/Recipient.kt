package sms.app.messages.app.message.box.message.base_module.model

import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils
import java.util.Locale

/** One address of a conversation (row of recipient_table), with the phone contact it belongs to, if any. */
data class Recipient(
    var id: Long = 0L,
    var address: String = "",
    var contact: Contact? = null,
    var lastUpdate: Long = 0L
) : Parcelable {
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

    override fun describeContents(): Int = 0

    /** Recipients travel in intents (the compose screen's "sendTo" list); the contact goes without its numbers. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(address)
        dest.writeLong(lastUpdate)
        val c = contact
        dest.writeInt(if (c == null) 0 else 1)
        if (c != null) {
            dest.writeString(c.lookupKey)
            dest.writeString(c.name)
            dest.writeString(c.photoUri)
            dest.writeInt(if (c.starred) 1 else 0)
            dest.writeLong(c.lastUpdate)
        }
    }

    companion object CREATOR : Parcelable.Creator<Recipient> {
        override fun createFromParcel(source: Parcel): Recipient {
            val id = source.readLong()
            val address = source.readString() ?: ""
            val lastUpdate = source.readLong()
            val contact = if (source.readInt() == 0) null else Contact(
                lookupKey = source.readString() ?: "", name = source.readString() ?: "",
                photoUri = source.readString(), starred = source.readInt() != 0, lastUpdate = source.readLong()
            )
            return Recipient(id, address, contact, lastUpdate)
        }

        override fun newArray(size: Int): Array<Recipient?> = arrayOfNulls(size)
    }
}
