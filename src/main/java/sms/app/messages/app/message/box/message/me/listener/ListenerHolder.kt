package sms.app.messages.app.message.box.message.me.listener

/** Holds a listener and tells it when run later. */
interface ListenerHolder {
    fun dispatch()

    companion object {
        @JvmStatic
        fun dispatch(holder: ListenerHolder) = holder.dispatch()
    }
}
