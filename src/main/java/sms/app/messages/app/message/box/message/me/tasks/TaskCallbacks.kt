package sms.app.messages.app.message.box.message.me.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * Reports a topic task's outcome to callback as a Boolean: on completion whether it succeeded, on
 * failure false. kind names the request (1 and 8: leaving a topic, 2 and 9: joining one).
 */
class TaskCallbacks(@JvmField val kind: Int, @JvmField val callback: (Boolean) -> Any?) : OnCompleteListener<Void>, OnFailureListener {
    override fun onComplete(task: Task<Void>) {
        callback(task.isSuccessful)
    }

    override fun onFailure(e: Exception) {
        callback(false)
    }
}
