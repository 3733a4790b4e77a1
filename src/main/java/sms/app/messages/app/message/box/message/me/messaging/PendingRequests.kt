package sms.app.messages.app.message.box.message.me.messaging

import com.google.android.gms.tasks.Task

/** Requests still running, by key, so that one key is not asked for twice at once. */
class PendingRequests {
    @JvmField
    val requests: MutableMap<String, Task<*>> = HashMap()

    companion object {
        /** A finished request is no longer pending. */
        @JvmStatic
        fun onRequestComplete(pending: PendingRequests, key: String, task: Task<*>) {
            synchronized(pending) {
                pending.requests.remove(key)
            }
        }
    }
}
