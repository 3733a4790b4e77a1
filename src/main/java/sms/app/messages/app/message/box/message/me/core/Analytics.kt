package sms.app.messages.app.message.box.message.me.core

/** Event logging of the block-list screens, through AppAnalytics. */
object Analytics {
    @JvmStatic
    fun logEvent(event: String, action: String, label: String, crossesAllAnalytics: Boolean) =
        AppAnalytics.logEvent(event, action, label, crossesAllAnalytics)
}
