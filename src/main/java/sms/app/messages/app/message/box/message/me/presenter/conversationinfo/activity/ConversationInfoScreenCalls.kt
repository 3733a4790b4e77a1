package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper

/** Shows (true) or hides (false) the action bar's up arrow. */
internal fun MessageBaseActivity.showBackButton(show: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(show)
}

/** Closes the helper's dialog if one is showing (DialogHelper.dismissDialog). */
internal fun DialogHelper.reset() = dismissDialog()

/**
 * The common dialog in the form the conversation info screen calls it: positiveAction on the
 * positive button, negativeAction (nothing when null) on the negative one, no neutral button and
 * nothing on close (DialogHelper.showDialogWithCallbacks with the matching default bits).
 */
internal fun DialogHelper.showDialog(
    activity: Activity,
    title: String,
    message: String,
    positive: String,
    negative: String,
    positiveAction: Function0<*>,
    negativeAction: Function0<*>?
) = DialogHelper.showDialogWithCallbacks(
    this, activity, title, message, positive, negative, positiveAction, negativeAction, null,
    256 or 512 or (if (negativeAction == null) 128 else 0)
)
