package sms.app.messages.app.message.box.message.me.eventdata

/** An event with its name and parameters. */
open class EventData(@JvmField val name: String, @JvmField val params: Map<String, Any?>)
