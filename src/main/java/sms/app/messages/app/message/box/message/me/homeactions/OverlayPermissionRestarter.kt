package sms.app.messages.app.message.box.message.me.homeactions

import android.content.Intent
import android.os.Build
import android.provider.Settings
import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

/**
 * Suspends rather than blocks, so cancelling the caller's coroutine stops the polling at the next
 * delay.
 */
suspend fun restartWhenOverlayGranted(activity: HomeActivity) {
    // Poll until SYSTEM_ALERT_WINDOW (draw over other apps) is granted
    while (!Settings.canDrawOverlays(activity)) {
        // Checks five times a second. There is no timeout, so this waits for as long as the
        // permission is withheld.
        delay(200L)
    }

    // The delay sits outside this try. Cancellation thrown while polling is therefore not
    // swallowed by the catch below.
    try {
        // The loop only exits once overlays are allowed, so the false branch runs only if the
        // permission is withdrawn between the two checks.
        if (Settings.canDrawOverlays(activity)) {
            // Permission granted — enable quick reply preference
            activity.preferences.writeBoolean("notification_quick_reply", true)
        } else {
            // Permission NOT granted — disable quick reply preference
            activity.preferences.writeBoolean("notification_quick_reply", false)
        }

        // Relaunch the activity
        val intent = Intent(activity, activity.javaClass).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // API 30 and up relaunch with startActivity. Older levels use startActivityIfNeeded with
        // request code 0.
        if (Build.VERSION.SDK_INT > 29) {
            activity.startActivity(intent)
        } else {
            activity.startActivityIfNeeded(intent, 0)
        }
    } catch (e: Exception) {
        // Failures while relaunching are ignored
    }
}
