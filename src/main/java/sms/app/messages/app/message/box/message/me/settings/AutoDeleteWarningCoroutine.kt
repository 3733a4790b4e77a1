package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.suspendCancellableCoroutine
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.reflection.DialogYesListener
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

/**
 * Suspends until the dialog is answered. Yes hands the count and continuation to
 * DialogYesListener; Cancel and dismissal resume through ContinuationResumer, tagged 0 and 1.
 */
suspend fun autoDeleteWarning(
    count: Int,
    activity: SettingsActivity
) = suspendCancellableCoroutine<Unit> { continuation ->
    DialogHelper(activity).showDialogWithCallbacks(
        context = activity,
        title = activity.getString(R.string.settings_auto_delete_warning),
        message = activity.getResources().getString(R.string.settings_auto_delete_warning_message, count),
        positiveButton = activity.getString(R.string.button_yes),
        negativeButton = activity.getString(R.string.button_cancel),
        onPositive = DialogYesListener(
            count,
            activity,
            continuation
        ),
        onNegative = ContinuationResumer(continuation, 0),
        onCancel = ContinuationResumer(continuation, 1)
    )
}
