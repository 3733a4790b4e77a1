/*
 * Waits, checking every 200 ms, until the app may draw overlays for the notification settings
 * screen. Once it may, it launches QuickReplyToggle in a new coroutine of the main scope and hands
 * it the activity and binding.
 */
package sms.app.messages.app.message.box.message.me.notificationcoroutines

import android.provider.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext
import sms.app.messages.app.message.box.message.me.binding.ActivityNotificationSettingsBinding
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.text.StringConcat

suspend fun notificationOverlay(activity: NotificationSettingsActivity, binding: ActivityNotificationSettingsBinding) {

    // Poll until the user grants the overlay permission
    while (true) {
        if (Settings.canDrawOverlays(activity)) {
            break
        } else {
            // The delay is the only suspension point in the loop. Cancelling the calling coroutine
            // is therefore the only way to end a wait for a permission that is never granted.
            delay(200)
        }
    }
    try {
        // The toggle runs in its own main-scope coroutine, so this function returns right after
        // the launch instead of waiting for the toggle to finish.
        getMainScope().launch {
            notificationOverlayBlock(activity, binding)
        }
    } catch (e: Exception) {
        StringConcat.logError("setClick: ", e.message, "MessageAppLog")
    }

}

/** Flips quick reply now that the overlay permission is granted, then reopens the settings screen. */
private suspend fun notificationOverlayBlock(activity: NotificationSettingsActivity, binding: ActivityNotificationSettingsBinding) {
    CoroutineLauncher.withContext(EmptyCoroutineContext, QuickReplyToggle(activity, binding, null))
}
