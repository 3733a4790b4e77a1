/*
 * Handles a chosen auto-delete period given in days. Zero stops at once. Any other value schedules
 * the auto-delete job and counts the messages the period affects. If that count is above zero, the
 * warning dialog is awaited on the main thread.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteScheduler
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun autoDeleteCheck(days: Int, activity: SettingsActivity) {
    if (days == 0) {
        return
    }
    // A period is set: the daily auto-delete job keeps applying it
    AutoDeleteScheduler.schedule(activity)
    val viewModel = activity.settingViewModel
    // Counting runs on the caller's dispatcher. Only the dialog below is switched to Main, because
    // UI must be shown there.
    val count = viewModel.countAutoDeleteMessages(days)
    if (count == 0) {
        return
    }
    withContext(Dispatchers.Main) {
        autoDeleteWarning(
            count,
            activity
        )
    }
}
