package sms.app.messages.app.message.box.message.me.callbacks2

/** Told of a step of a flow. */
interface StepListener
