package sms.app.messages.app.message.box.message.me.notificationcoroutines

import android.provider.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.binding.PreferenceListBinding
import sms.app.messages.app.message.box.message.me.core.getMainScope
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity
import sms.app.messages.app.message.box.message.me.text.StringConcat

suspend fun notificationOverlay(activity: NotificationSettingsActivity, binding: PreferenceListBinding) {

    // Poll until the user grants the overlay permission
    while (true) {
        if (Settings.canDrawOverlays(activity)) {
            break
        } else {
            // Checks every 200 ms; only delay responds to cancellation.
            delay(200)
        }
    }
    try {
        // This function returns without waiting for the launched block, and errors thrown inside
        // it never reach this catch.
        getMainScope().launch {
            notificationOverlayBlock(activity, binding)
        }
    } catch (e: Exception) {
        StringConcat.log("setClick: ", e.message, "MessageAppLog")
    }

}
