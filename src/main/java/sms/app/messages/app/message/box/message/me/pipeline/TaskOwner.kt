package sms.app.messages.app.message.box.message.me.pipeline

/** An owner of a task queue. */
interface TaskOwner {
    val queue: TaskQueue

    companion object {
        @JvmStatic
        fun queueOf(owner: TaskOwner): TaskQueue = owner.queue
    }
}
