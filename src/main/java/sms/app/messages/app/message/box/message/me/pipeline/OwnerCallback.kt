package sms.app.messages.app.message.box.message.me.pipeline

/** Queued on an owner's queue; when run, drains that queue if it is a SerialTaskQueue. */
class OwnerCallback(@JvmField val owner: TaskOwner, @JvmField val kind: Int) : Runnable {
    override fun run() {
        val queue = TaskOwner.queueOf(owner)
        if (queue is SerialTaskQueue) SerialTaskQueue.drain(queue)
    }
}
