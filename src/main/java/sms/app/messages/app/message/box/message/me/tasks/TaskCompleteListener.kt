package sms.app.messages.app.message.box.message.me.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Runs callback once the task completed, whatever its outcome. kind names the request. */
class TaskCompleteListener<T>(@JvmField val callback: () -> Any?, @JvmField val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        callback()
    }
}
