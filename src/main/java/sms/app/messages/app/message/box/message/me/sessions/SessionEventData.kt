package sms.app.messages.app.message.box.message.me.sessions

/** A session event: its type, the session id and when it happened. */
class SessionEventData(@JvmField val eventType: String, @JvmField val sessionId: String, @JvmField val timestampUs: Long)
