package sms.app.messages.app.message.box.message.base_module.model

/** How many messages of a thread are older than the auto-delete period. */
data class MessageAutoDelete(val threadId: Long, val count: Int)
