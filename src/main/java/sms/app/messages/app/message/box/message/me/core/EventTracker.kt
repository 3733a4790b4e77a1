package sms.app.messages.app.message.box.message.me.core

/** Event logging of the default-app and consent flows, through AppAnalytics. */
object EventTracker {
    @JvmStatic
    fun logEvent(event: String, action: String, label: String, crossesAllAnalytics: Boolean) =
        AppAnalytics.logEvent(event, action, label, crossesAllAnalytics)

    /** Records the event as a user property, keyed by the event with the screen as value. */
    @JvmStatic
    fun logScreenEvent(event: String, screen: String) = AppAnalytics.setUserProperty(event, screen)
}
