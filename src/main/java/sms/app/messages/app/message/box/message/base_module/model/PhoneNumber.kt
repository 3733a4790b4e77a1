/*
 * Holds one contact number, with a constructor that lets callers choose defaults through a bit
 * mask.
 */
package sms.app.messages.app.message.box.message.base_module.model

/** One number of a contact (row of phone_number_table); type is the provider's label ("Mobile", "Work" ...). */
data class PhoneNumber(
    var id: Long = 0L,
    var accountType: String? = "",
    var contactAddress: String = "",
    var type: String = "",
    var isSelected: Boolean = false,
    var isDefault: Boolean = false
) {
    /**
     * Bits 0x1 to 0x20 default the arguments in order. A null contactAddress or type becomes "",
     * but a null accountType without bit 0x2 stays null.
     */
    constructor(
        id: Long, accountType: String?, contactAddress: String?, type: String?, isSelected: Boolean,
        isDefault: Boolean, mask: Int, marker: Any?
    ) : this(
        if (mask and 0x1 != 0) 0L else id,
        if (mask and 0x2 != 0) "" else accountType,
        if (mask and 0x4 != 0 || contactAddress == null) "" else contactAddress,
        if (mask and 0x8 != 0 || type == null) "" else type,
        if (mask and 0x10 != 0) false else isSelected,
        if (mask and 0x20 != 0) false else isDefault
    )
}
