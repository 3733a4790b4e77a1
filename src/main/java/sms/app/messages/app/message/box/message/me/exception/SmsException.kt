package sms.app.messages.app.message.box.message.me.exception

/** A failure of the telephony provider while an SMS or MMS row is written. */
class SmsException(message: String? = null) : RuntimeException(message)
