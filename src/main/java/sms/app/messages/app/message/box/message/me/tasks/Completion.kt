package sms.app.messages.app.message.box.message.me.tasks

/** The receiving end of an asynchronous result: completed with a value, failed, or cancelled. */
interface Completion {
    fun complete(value: Any?): Boolean

    fun fail(e: Throwable): Boolean

    fun cancel(): Boolean
}
