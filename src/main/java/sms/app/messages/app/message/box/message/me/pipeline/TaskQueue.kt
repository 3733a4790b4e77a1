package sms.app.messages.app.message.box.message.me.pipeline

/** A queue that runs tasks. */
interface TaskQueue {
    fun enqueue(task: Runnable)
}
