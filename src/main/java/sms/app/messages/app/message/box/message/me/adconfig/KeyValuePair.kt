package sms.app.messages.app.message.box.message.me.adconfig

/**
 * The in-list native ad setting from remote config: whether the ad is shown and which kind it is.
 */
data class KeyValuePair(val isEnabled: Boolean, val adType: String) {
    /** The same flag and kind under the names the starred list reads. */
    val enabled: Boolean get() = isEnabled
    val type: String get() = adType
}
