package sms.app.messages.app.message.box.message.me.nativeref

/** Where a stored object lives: the key of its class (table) and its key within that class. */
data class ObjectKey(val classKey: Long, val objectKey: Long)
