package sms.app.messages.app.message.box.message.me.adconfig

/**
 * The splash interstitial setting from remote config: whether it is shown, how many seconds the
 * splash waits for it, and whether its loading dialog can be cancelled.
 */
data class ToastErrorMessage(val isEnabled: Boolean, val waitTime: Int, val cancellable: Boolean)
