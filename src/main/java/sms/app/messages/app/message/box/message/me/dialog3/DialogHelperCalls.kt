package sms.app.messages.app.message.box.message.me.dialog3

import android.app.Activity

/**
 * The Kotlin form of DialogHelper.showDialogWithCallbacks: a missing action falls back to the
 * no-op callback (bits 64 and 128), and the neutral and close callbacks are always the no-op ones.
 */
fun DialogHelper.showDialogWithCallbacks(
    activity: Activity,
    title: String,
    description: String,
    positiveText: String,
    negativeText: String,
    positiveAction: (() -> Unit)? = null,
    negativeAction: (() -> Unit)? = null
) {
    var mask = 256 or 512
    if (positiveAction == null) mask = mask or 64
    if (negativeAction == null) mask = mask or 128
    DialogHelper.showDialogWithCallbacks(
        this, activity, title, description, positiveText, negativeText,
        positiveAction, negativeAction, null, mask
    )
}
