package sms.app.messages.app.message.box.message.transition

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity

/* The calls the back handling makes on the screens it serves. */

/** The screen's preference file (MessageAppPref). */
internal val MessageBaseActivity.preferences: PreferenceStore
    get() = appPrefs

internal fun PreferenceStore.getBoolean(key: String): Boolean = readBoolean(key)

internal fun PreferenceStore.putBoolean(key: String, value: Boolean) = writeBoolean(key, value)

/**
 * The back-press interstitial of screenName: shown if isEnabled (with the app-wide ad key when
 * adKey is null); onClosed runs when it is closed or can't be shown, or at once when it is off.
 * The other arguments keep the ad module's defaults (showIfAdLoading, skipIfShown, showCloseAd,
 * onFailed and the defaults mask are not used).
 */
internal fun Activity.showInterstitialAd2(
    screenName: String,
    adKey: String?,
    showIfAdLoading: Boolean,
    isEnabled: Boolean,
    skipIfShown: Boolean,
    showCloseAd: Boolean,
    onClosed: Function0<*>?,
    onFailed: Function0<*>?,
    defaults: Int
) = showInterstitialAd(this, screenName, adKey, isEnabled, onClosed)

/** The title the conversation info screen hands back to the thread it was opened from. */
internal fun ConversationInfoActivity.Companion.getStrTitle(): String = strTitle
