package sms.app.messages.app.message.box.message.me.callbacks2

/** One record: its fields by name. */
class DataRecord(@JvmField val fields: Map<String, Any?>)
