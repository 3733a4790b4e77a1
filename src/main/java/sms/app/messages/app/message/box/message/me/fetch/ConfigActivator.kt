package sms.app.messages.app.message.box.message.me.fetch

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Makes fetched configs the active ones. */
class ConfigActivator {
    @Volatile
    @JvmField
    var activated: Any? = null

    companion object {
        /** A task with a result activates it and answers true; a failed task answers false. */
        @JvmStatic
        fun onActivateComplete(activator: ConfigActivator, fetched: Task<*>): Task<Boolean> {
            if (!fetched.isSuccessful) {
                return Tasks.forResult(false)
            }
            activator.activated = fetched.result
            return Tasks.forResult(true)
        }
    }
}
