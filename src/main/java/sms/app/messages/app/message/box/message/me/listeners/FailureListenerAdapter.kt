package sms.app.messages.app.message.box.message.me.listeners

import com.google.android.gms.tasks.OnFailureListener

/** Runs callback when the task failed. kind names the request. */
class FailureListenerAdapter(@JvmField val callback: () -> Any?, @JvmField val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback()
    }
}
