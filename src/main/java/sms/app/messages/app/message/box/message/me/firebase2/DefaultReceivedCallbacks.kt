package sms.app.messages.app.message.box.message.me.firebase2

/** Notification-received callback used until the app sets its own: does nothing. */
object DefaultReceivedCallbacks : () -> Unit {
    override fun invoke() {
    }
}
