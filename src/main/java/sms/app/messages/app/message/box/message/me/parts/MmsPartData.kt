package sms.app.messages.app.message.box.message.me.parts

/**
 * One part of an outgoing MMS: its name (used as the part's content location), bytes and MIME type.
 */
class MmsPartData(val name: String, val data: ByteArray, val mimeType: String)
