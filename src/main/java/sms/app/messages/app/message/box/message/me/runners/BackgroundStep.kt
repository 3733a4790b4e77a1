package sms.app.messages.app.message.box.message.me.runners

/** A step handed to a background executor. */
interface BackgroundStep : Runnable
