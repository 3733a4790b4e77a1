package sms.app.messages.app.message.box.message.me.callbacks2

/** A store of named values with version counts. */
class VersionStore(@JvmField val entries: Map<String, Any?>)
