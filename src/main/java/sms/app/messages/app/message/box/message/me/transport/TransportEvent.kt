package sms.app.messages.app.message.box.message.me.transport

/** One event to send: its encoded bytes, its priority and an optional code. */
class TransportEvent(@JvmField val payload: ByteArray, @JvmField val priority: EventPriority, @JvmField val code: Int?)
