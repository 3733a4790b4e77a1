package sms.app.messages.app.message.box.message.me.firebase2

/** Notification-click callback used until the app sets its own: ignores the activity name. */
object DefaultClickCallbacks : (String) -> Unit {
    override fun invoke(activityName: String) {
    }
}
