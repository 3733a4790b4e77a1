/*
 * Waits, checking every 200 ms, for the overlay permission. It then stores the quick-reply
 * preference as on, logs the change and starts the settings activity again with flags that clear
 * the task.
 */
package sms.app.messages.app.message.box.message.me.settings

import android.content.Intent
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.core.logPrefixedEvent
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun overlayPermission(activity: SettingsActivity) {

    // Poll until the user grants the overlay permission
    while (true) {
        if (Settings.canDrawOverlays(activity)) {
            break
        } else {
            delay(200)
        }
    }
    try {
        if (Settings.canDrawOverlays(activity)) {
            // Turns the stored quick-reply setting on, whatever its current value.
            if (!activity.appPrefs.readBooleanWithDefault(
                    "notification_quick_reply",
                    false
                )
            ) {
                activity.appPrefs.writeBoolean("notification_quick_reply", true)
            } else {
                activity.appPrefs.writeBoolean("notification_quick_reply", true)
            }
            logPrefixedEvent("quick_reply", "enable", "sett", false)
        }
        // The intent names the activity's own class, so the same settings screen is the one opened
        // again.
        val myIntent = Intent(activity, activity.javaClass)
        myIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // SDK_INT above 29, meaning API 30 and later, uses startActivity. API 29 and lower use
        // startActivityIfNeeded with request code 0, which launches only when a new instance is
        // needed to handle the intent.
        if (Build.VERSION.SDK_INT > 29) {
            activity.startActivity(myIntent)
        } else {
            activity.startActivityIfNeeded(myIntent, 0)
        }
    } catch (e: Exception) {

    }
}
