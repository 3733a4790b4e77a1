package sms.app.messages.app.message.box.message.me.simtasks

import android.content.Context
import sms.app.messages.app.message.box.message.me.callback.Listener

/** The notifications manager as receivers reach it: re-post a thread's notification, refresh widgets. */
interface NotificationHost : Listener {
    fun notifyMessage(threadId: Long, noStore: Boolean, onlyOnce: Boolean)

    fun updateWidgets(context: Context)
}
