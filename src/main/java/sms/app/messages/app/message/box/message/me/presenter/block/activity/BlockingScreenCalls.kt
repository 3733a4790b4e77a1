package sms.app.messages.app.message.box.message.me.presenter.block.activity

import android.app.Activity
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper
import androidx.appcompat.widget.Toolbar
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView

/**
 * The banner call of the blocked-messages screen, in the argument names that screen passes: the
 * same request as me.ads2.loadBannerAd (an adaptive, not collapsible banner; onSuccess when it
 * loaded, onFailedToLoad when it did not).
 */
internal fun loadBannerAd(
    activity: Activity,
    screenName: String,
    adKey: String?,
    isEnabled: Boolean,
    container: FrameLayout,
    onSuccess: () -> Unit,
    onFailedToLoad: () -> Unit
) = sms.app.messages.app.message.box.message.me.ads2.loadBannerAd(
    activity, screenName, adKey, isEnabled, container, false, null, false, onSuccess, onFailedToLoad
)

/** Makes toolbar the screen's action bar. */
internal fun MessageBaseActivity.initToolbar(toolbar: Toolbar) = setSupportActionBar(toolbar)

/** Shows (true) or hides (false) the action bar's up arrow. */
internal fun MessageBaseActivity.setIsBackButton(show: Boolean) {
    supportActionBar?.setDisplayHomeAsUpEnabled(show)
}

/** The app's preference store of this screen. */
internal val MessageBaseActivity.prefs: PreferenceStore get() = appPrefs

/**
 * The common dialog with the named actions the blocking screen passes: positiveAction on the
 * positive button, negativeAction (nothing when null) on the negative one, no neutral button and
 * nothing on close (DialogHelper.showDialogWithCallbacks with the matching default bits).
 */
internal fun DialogHelper.showDialogWithCallbacks(
    activity: Activity,
    title: String,
    message: String,
    positive: String,
    negative: String,
    positiveAction: () -> Unit,
    negativeAction: (() -> Unit)?
) = DialogHelper.showDialogWithCallbacks(
    this, activity, title, message, positive, negative, positiveAction, negativeAction, null,
    256 or 512 or (if (negativeAction == null) 128 else 0)
)

/** Sets up the header row's pro badge from its isPro and proImageUrl (PreferenceView.refreshProIcon). */
internal fun PreferenceView.initView() = refreshProIcon()
