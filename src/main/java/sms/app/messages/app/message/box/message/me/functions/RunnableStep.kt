package sms.app.messages.app.message.box.message.me.functions

/** A step that runs on its own, with no input and no result. */
interface RunnableStep : Runnable
