package sms.app.messages.app.message.box.message.me.picker

/** Called with the year the user taps in the year list. */
typealias OnYearSelectedListener = (Int) -> Unit
