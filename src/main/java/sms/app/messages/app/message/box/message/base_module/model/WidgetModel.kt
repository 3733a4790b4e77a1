/*
 * Holds one widget row, with a second constructor that picks defaults by mask bits. Most fields
 * may be null, but draft and snippet always hold a string.
 */
package sms.app.messages.app.message.box.message.base_module.model

/** A conversation as the home-screen widget lists it. */
data class WidgetModel(
    var id: Long? = null,
    var title: String? = null,
    var initial: String? = null,
    var photoUri: String? = null,
    var unread: Boolean = false,
    var pinned: Boolean = false,
    var timestamp: Long? = null,
    var draft: String = "",
    var snippet: String = ""
) {
    /**
     * Bits 0x1 to 0x100 match the arguments in order. A set bit gives null for the nullable
     * fields, false for the flags and "" for draft and snippet; a null draft or snippet also
     * becomes "". For example, mask 0x180 empties both texts.
     */
    constructor(
        id: Long?, title: String?, initial: String?, photoUri: String?, unread: Boolean, pinned: Boolean,
        timestamp: Long?, draft: String?, snippet: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 0x1 != 0) null else id,
        if (mask and 0x2 != 0) null else title,
        if (mask and 0x4 != 0) null else initial,
        if (mask and 0x8 != 0) null else photoUri,
        if (mask and 0x10 != 0) false else unread,
        if (mask and 0x20 != 0) false else pinned,
        if (mask and 0x40 != 0) null else timestamp,
        if (mask and 0x80 != 0 || draft == null) "" else draft,
        if (mask and 0x100 != 0 || snippet == null) "" else snippet
    )
}
