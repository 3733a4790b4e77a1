package sms.app.messages.app.message.box.message.me.callbacks2

/** Binds a view holder's data when run later. */
interface ViewHolderBinder {
    fun bind()

    companion object {
        @JvmStatic
        fun bind(binder: ViewHolderBinder) = binder.bind()
    }
}
