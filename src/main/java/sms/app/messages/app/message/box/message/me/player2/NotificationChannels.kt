package sms.app.messages.app.message.box.message.me.player2

import android.os.Build

/**
 * Guards the notification-channel code paths: channels exist from Android 8.0 (API 26) on, and
 * every caller checks that before it builds one.
 */
object NotificationChannels {
    @JvmStatic
    fun initialize() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }

    @JvmStatic
    fun createChannels() = initialize()

    @JvmStatic
    fun ensureInitialized() = initialize()
}
