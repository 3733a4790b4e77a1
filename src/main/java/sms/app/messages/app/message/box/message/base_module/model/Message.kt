package sms.app.messages.app.message.box.message.base_module.model

import android.content.ContentUris
import android.net.Uri
import android.provider.Telephony

/**
 * One SMS or MMS row of messages_table. contentId is the row's id in the phone's provider (sms or
 * mms table, told apart by type), id is Room's own key.
 */
data class Message(
    var threadId: Long = 0L,
    var contentId: Long = 0L,
    var address: String = "",
    var boxId: Int = 0,
    var type: String = "",
    var date: Long = 0L,
    var dateSent: Long = 0L,
    var seen: Boolean = false,
    var read: Boolean = false,
    var locked: Boolean = false,
    var subId: Int = -1,
    var starred: Boolean = false,
    var body: String = "",
    var errorCode: Int = 0,
    var deliveryStatus: Int = Telephony.Sms.STATUS_NONE,
    var mmsDeliveryStatusString: String = "",
    var readReportString: String = "",
    var errorType: Int = 0,
    var messageSize: Int = 0,
    var messageType: Int = 0,
    var messageCatType: Int = 0,
    var mmsStatus: Int = 0,
    var subject: String = "",
    var otpCode: String = "",
    var parts: List<MmsPart> = ArrayList(),
    var messageLanguage: String = ""
) {
    var id: Long = 0L

    /** Java callers' form of the defaults: each set bit of mask takes the default of that argument. */
    constructor(
        threadId: Long, contentId: Long, address: String?, boxId: Int, type: String?, date: Long, dateSent: Long,
        seen: Boolean, read: Boolean, locked: Boolean, subId: Int, starred: Boolean, body: String?, errorCode: Int,
        deliveryStatus: Int, mmsDeliveryStatusString: String?, readReportString: String?, errorType: Int,
        messageSize: Int, messageType: Int, messageCatType: Int, mmsStatus: Int, subject: String?, otpCode: String?,
        parts: List<MmsPart>?, messageLanguage: String?, mask: Int, marker: Any?
    ) : this(
        if (mask and 0x1 != 0) 0L else threadId,
        if (mask and 0x2 != 0) 0L else contentId,
        if (mask and 0x4 != 0 || address == null) "" else address,
        if (mask and 0x8 != 0) 0 else boxId,
        if (mask and 0x10 != 0 || type == null) "" else type,
        if (mask and 0x20 != 0) 0L else date,
        if (mask and 0x40 != 0) 0L else dateSent,
        if (mask and 0x80 != 0) false else seen,
        if (mask and 0x100 != 0) false else read,
        if (mask and 0x200 != 0) false else locked,
        if (mask and 0x400 != 0) -1 else subId,
        if (mask and 0x800 != 0) false else starred,
        if (mask and 0x1000 != 0 || body == null) "" else body,
        if (mask and 0x2000 != 0) 0 else errorCode,
        if (mask and 0x4000 != 0) Telephony.Sms.STATUS_NONE else deliveryStatus,
        if (mask and 0x8000 != 0 || mmsDeliveryStatusString == null) "" else mmsDeliveryStatusString,
        if (mask and 0x10000 != 0 || readReportString == null) "" else readReportString,
        if (mask and 0x20000 != 0) 0 else errorType,
        if (mask and 0x40000 != 0) 0 else messageSize,
        if (mask and 0x80000 != 0) 0 else messageType,
        if (mask and 0x100000 != 0) 0 else messageCatType,
        if (mask and 0x200000 != 0) 0 else mmsStatus,
        if (mask and 0x400000 != 0 || subject == null) "" else subject,
        if (mask and 0x800000 != 0 || otpCode == null) "" else otpCode,
        if (mask and 0x1000000 != 0 || parts == null) ArrayList() else parts,
        if (mask and 0x2000000 != 0 || messageLanguage == null) "" else messageLanguage
    )

    val isMms: Boolean get() = type == "mms"

    val isSms: Boolean get() = type == "sms"

    /** The row in the phone's provider that this message was read from. */
    val uri: Uri get() = ContentUris.withAppendedId(
        if (isMms) Telephony.Mms.CONTENT_URI else Telephony.Sms.CONTENT_URI, contentId)

    /** Sent by this phone: every box but the inbox (1 for both SMS and MMS). */
    val isMe: Boolean get() = boxId != Telephony.Sms.MESSAGE_TYPE_INBOX && boxId != Telephony.Sms.MESSAGE_TYPE_ALL

    val isSending: Boolean get() = !isFailedMessage && if (isMms) {
        boxId == Telephony.Mms.MESSAGE_BOX_OUTBOX
    } else {
        boxId == Telephony.Sms.MESSAGE_TYPE_OUTBOX || boxId == Telephony.Sms.MESSAGE_TYPE_QUEUED
    }

    val isDelivered: Boolean get() = if (isMms) {
        deliveryStatus == Telephony.Sms.STATUS_COMPLETE && boxId == Telephony.Mms.MESSAGE_BOX_SENT
    } else {
        deliveryStatus == Telephony.Sms.STATUS_COMPLETE
    }

    val isFailedMessage: Boolean get() = if (isMms) {
        errorType >= Telephony.MmsSms.ERR_TYPE_GENERIC_PERMANENT || boxId == Telephony.Mms.MESSAGE_BOX_FAILED
    } else {
        deliveryStatus == Telephony.Sms.STATUS_FAILED || boxId == Telephony.Sms.MESSAGE_TYPE_FAILED
    }

    /** The text of the message: the body of an SMS, the text parts of an MMS. */
    val text: String get() = if (isSms) body else parts
        .filter { it.type == "text/plain" }
        .mapNotNull { it.text }
        .joinToString("\n")

    /** The subject, or "" when it is one of the placeholders phones write for no subject. */
    val cleansedSubject: String get() = if (subject in listOf("no subject", "NoSubject", "<not present>")) "" else subject

    /** A one-line description for lists and notifications: the body, or the subject and a line per MMS part. */
    val summary: String get() = if (isSms) body else {
        val lines = ArrayList<String>()
        cleansedSubject.takeIf { it.isNotEmpty() }?.let { lines.add(it) }
        parts.mapNotNullTo(lines) { part ->
            when {
                part.type == "text/plain" -> part.text
                part.type.equals("text/x-vCard", true) -> "Contact card"
                part.type.startsWith("image") -> "Photo"
                part.type.startsWith("video") -> "Video"
                else -> null
            }
        }
        lines.joinToString("\n").trim()
    }

    /** True when both messages come from the same side, on the same SIM (and, when received, the same address). */
    fun compareSender(other: Message): Boolean = when {
        isMe && other.isMe -> subId == other.subId
        !isMe && !other.isMe -> subId == other.subId && address == other.address
        else -> false
    }
}
