package sms.app.messages.app.message.box.message.me.tasks

/** Work that runs on a background thread. */
interface BackgroundTask {
    fun execute()

    companion object {
        @JvmStatic
        fun execute(task: BackgroundTask) = task.execute()
    }
}
