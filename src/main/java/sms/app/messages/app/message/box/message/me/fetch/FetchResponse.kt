package sms.app.messages.app.message.box.message.me.fetch

/** The answer of a config fetch: the fetched values and when they were fetched. */
class FetchResponse(@JvmField val values: Map<String, String>, @JvmField val fetchTimeMillis: Long)
