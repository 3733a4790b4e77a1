package sms.app.messages.app.message.box.message.me.fetch

/** The configs that a fetch activated. */
class FetchedConfigs(@JvmField val values: Map<String, String>)
