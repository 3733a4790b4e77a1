package sms.app.messages.app.message.box.message.me.transport

/** Takes encoded event bytes (sendBytes). */
interface BytesConsumer
