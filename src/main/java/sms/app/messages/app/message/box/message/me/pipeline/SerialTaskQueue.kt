package sms.app.messages.app.message.box.message.me.pipeline

import java.util.ArrayDeque

/** Runs its tasks one after another, in the order they were queued, when drained. */
class SerialTaskQueue : TaskQueue {
    private val tasks = ArrayDeque<Runnable>()

    @Synchronized
    override fun enqueue(task: Runnable) {
        tasks.add(task)
    }

    @Synchronized
    private fun poll(): Runnable? = tasks.poll()

    companion object {
        @JvmStatic
        fun drain(queue: SerialTaskQueue) {
            while (true) {
                (queue.poll() ?: return).run()
            }
        }
    }
}
