/*
 * Shows a yes/cancel warning that includes the message count. The caller stays suspended until one
 * of the dialog callbacks resumes the continuation.
 */
package sms.app.messages.app.message.box.message.me.settings

import kotlinx.coroutines.suspendCancellableCoroutine
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.reflection.DialogYesListener
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity

suspend fun autoDeleteWarning(
    count: Int,
    activity: SettingsActivity
) = suspendCancellableCoroutine<Unit> { continuation ->
    // 1280 keeps the two defaults the call leaves out: the no-op neutral callback (256) and a
    // cancelable dialog (1024).
    DialogHelper.showDialogWithCallbacks(
        DialogHelper(activity),
        activity,
        activity.getString(R.string.settings_auto_delete_warning),
        activity.getResources().getString(R.string.settings_auto_delete_warning_message, count),
        activity.getString(R.string.button_yes),
        activity.getString(R.string.button_cancel),
        DialogYesListener(
            count,
            activity,
            continuation
        ),
        ContinuationResumer(continuation, 0),
        ContinuationResumer(continuation, 1),
        1280
    )
}
