package sms.app.messages.app.message.box.message.me.helper

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

/** Opens the system settings of the app's message notifications. */
class NotificationHelper(private val context: Context) {

    /**
     * The default message channel's settings from Android O (where heads-up and pop-up behaviour
     * live), the app's notification settings below.
     */
    fun openChannel() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, "notifications_default")
        } else {
            Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("app_package", context.packageName)
                .putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }
}
