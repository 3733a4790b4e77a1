package sms.app.messages.app.message.box.message.me.transport

/** A receiver of encoded events. */
interface EventSink
