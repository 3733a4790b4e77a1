package sms.app.messages.app.message.box.message.me.model

/** One row of the home category chips or of the date-filter list: its shown name and its string id. */
data class KeyValuePair(val name: String, val value: Int)
