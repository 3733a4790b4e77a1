package sms.app.messages.app.message.box.message.me.callbacks2

/** Called back after a step of a flow. */
interface StepCallback
