package sms.app.messages.app.message.box.message.me.core

/** Prefixed event logging of the notification actions, through AppAnalytics. */
object AnalyticsLogger {
    @JvmStatic
    fun logPrefixedEvent(event: String, item: String, eventCategory: String, crossesAllAnalytics: Boolean) =
        AppAnalytics.logPrefixedEvent(event, item, eventCategory, crossesAllAnalytics)

    @JvmStatic
    fun log(event: String, item: String, eventCategory: String, crossesAllAnalytics: Boolean) =
        AppAnalytics.logPrefixedEvent(event, item, eventCategory, crossesAllAnalytics)
}
