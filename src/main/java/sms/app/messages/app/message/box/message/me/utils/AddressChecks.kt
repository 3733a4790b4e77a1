package sms.app.messages.app.message.box.message.me.utils

/**
 * True when the text is made of digits alone (no '+', spaces, dashes or letters), as a raw short
 * number address is.
 */
fun String.isOnlyANumber(): Boolean = isNotEmpty() && all { it in '0'..'9' }
