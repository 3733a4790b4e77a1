package sms.app.messages.app.message.box.message.base_module.model

/** A phone contact (row of contact_table), keyed by the contacts provider's lookup key. */
data class Contact(
    var lookupKey: String = "",
    var numbers: ArrayList<PhoneNumber> = ArrayList(),
    var name: String = "",
    var photoUri: String? = null,
    var starred: Boolean = false,
    var lastUpdate: Long = 0L
) {
    constructor(
        lookupKey: String?, numbers: ArrayList<PhoneNumber>?, name: String?, photoUri: String?, starred: Boolean,
        lastUpdate: Long, mask: Int, marker: Any?
    ) : this(
        if (mask and 0x1 != 0 || lookupKey == null) "" else lookupKey,
        if (mask and 0x2 != 0 || numbers == null) ArrayList() else numbers,
        if (mask and 0x4 != 0 || name == null) "" else name,
        if (mask and 0x8 != 0) null else photoUri,
        if (mask and 0x10 != 0) false else starred,
        if (mask and 0x20 != 0) 0L else lastUpdate
    )

    /** The number the user marked as the one to use, if any. */
    val defaultNumber: PhoneNumber? get() = numbers.firstOrNull { it.isDefault }
}
