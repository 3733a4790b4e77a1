/*
 * Gates a pro feature behind a full-screen ad or a paywall, driven by the remote JSON config
 * "premium_dialog". showPremiumDialog is the entry point: it reads the config, may preload a
 * full-screen ad, and passes premium users straight through with true. Otherwise it shows a
 * two-button dialog, or skips the dialog and goes to showRewardOrInterstitial or the paywall.
 * showRewardOrInterstitial picks a reward or interstitial ad from the configured type, uses
 * getAdScreenName for the placement, and falls back to the paywall when offline or when the type
 * is empty. The file-level appPreference is assigned only inside showPremiumDialog, so that call
 * must run before any call to showRewardOrInterstitial.
 */
package sms.app.messages.app.message.box.message.me.dialog3

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater

import com.selrabex.common.utilities.ads.AdModuleController

import org.json.JSONObject

import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.AdCallbackListener
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd2
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.databinding.DialogAccessProFeatureAdsBinding
import sms.app.messages.app.message.box.message.me.extensions.setBackgroundTint
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.strings.StringUtils
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.showPaywall
import sms.app.messages.app.message.box.message.ads.inlist.showToast

/**
 * Assigned on each showPremiumDialog call; reading it before that throws, because it is lateinit.
 */
private lateinit var appPreference: PreferenceStore

/**
 * Outcomes by case: "reward" while online passes true or false to callback from the two
 * AdCallbackListener lambdas. "interstitial" while online calls callback(true) only when
 * canCloseAd fires. Either type while offline, or an empty adType, opens the paywall without
 * calling callback. Any other non-empty value returns with no ad, no paywall and no callback.
 */
fun showRewardOrInterstitial(
    adType: String, activity: Activity, activityName: String, callback: (Boolean) -> Unit
) {
    // The flag is written before any branch, so it is left true even on paths that end at the
    // paywall or return early.
    appPreference.writeBoolean("open_from_reward_ad", true)
    if (adType.isNotEmpty()) {
        if (adType == "reward") {
            val connManager1 = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connManager1.getNetworkCapabilities(connManager1.activeNetwork)
            // Online means the active network reports a validated capability; with no active
            // network the capabilities are null, so control drops through to the paywall at the
            // end.
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val splitActivityName = getAdScreenName(activityName)

                AdModuleController.with().showFullScreenAd(
                    activity,
                    splitActivityName,
                    activity.getString(R.string.ADLIB_CONST_APP),
                    adType,
                    true,
                    false,
                    false,
                    AdCallbackListener(
                        { callback(true)},
                        { callback(false)}
                    )
                )
                // Returning skips the paywall fallback; from here the result reaches the caller
                // only through callback.
                return
            }
        } else if (adType == "interstitial") {
            val connManager2 = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connManager2.getNetworkCapabilities(connManager2.activeNetwork)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                val splitActivityName = getAdScreenName(activityName)

                // A failed interstitial leaves callback uncalled, unlike the reward path, which
                // reports false.
                showInterstitialAd2(
                    activity,
                    splitActivityName,
                    activity.getString(R.string.ADLIB_CONST_APP),
                    false,
                    false,
                    false,
                    true,
                    canCloseAd = { callback(true) },
                    failedCallback = { }
                )
                return
            }
        } else {
            // A non-empty type other than the two known ones ends here silently.
            return
        }
    }
    // Reached for an empty adType or for either known type while offline; the name is passed
    // without the "d_" prefix the dialog buttons add.
    activity.showPaywall(activityName, false)
}

// Maps the screen/feature name to the ad placement name used for full-screen ads.
fun getAdScreenName(activityName: String): String {
    // Unknown names fall back to "home": "settings_signature" gives "settings_sign", while
    // "settings_theme" gives "home".
    return when (activityName) {
        "home_top_menu_bcrst" -> "home_top_bcrst"
        "home_top_menu_sched" -> "home_top_sched"

        "settings_sc_widget" -> "settings_widget"
        "settings_signature" -> "settings_sign"
        "settings_del_old_msg" -> "settings_delomsg"
        "settings_del_conf" -> "sett_del_conf"
        "settings_del_send" -> "sett_dely_send"

        "home_drawer_bcrst" -> "home_drwr_bcrst"
        "home_drawer_sched" -> "home_drwr_sched"

        "settings_swipe_action" -> "settings_swipe"

        else -> "home"
    }
}

fun showPremiumDialog(
    activity: Activity,
    activityName: String,
    featureName: String,
    dialogAdFinishedCallback: (Boolean) -> Unit
) {
    // Assigned first so that every later showRewardOrInterstitial call finds the shared preference
    // store set.
    appPreference = PreferenceStore(activity)
    // Every key is read with getBoolean or getString, which throw JSONException when a key is
    // missing or has the wrong type, so the config must carry all of them.
    var json = FirebaseInitializer.getRemoteString("premium_dialog")
    var obj = JSONObject(json)
    val enableDialog = obj.getBoolean("enable_dialog")
    val appFeatureProWithAd = obj.getBoolean("pro_feature_with_ads")
    val accessAdType = obj.getString("access_ad_type")
    val unlockAllBtnText = obj.getString("unlock_button_text")
    val watchAdBtnText = obj.getString("watchad_button_text")
    val changeBtnUi = obj.getBoolean("button_position_change")
    val dialogTitle = obj.getString("dialog_title")
    val dialogDesc = obj.getString("dialog_description")

    // The same key is fetched again, so adType matches accessAdType unless the remote value
    // changes between the two reads.
    json = FirebaseInitializer.getRemoteString("premium_dialog")
    obj = JSONObject(json)
    val adType = obj.getString("access_ad_type")
    val hasPreLoadAd = obj.getBoolean("preload_ad")
    // The preload runs before the premium check, so it also happens for premium users.
    if (hasPreLoadAd) {
        val screenName = activity.getScreenName()
        AdModuleController.with().preloadFullScreenAdName = adType
        AdModuleController.with().preLoadFullScreenAd(activity, screenName)
    }

    // Premium users bypass the dialog and all ads and get true at once.
    if (PremiumChecker(activity).isPremium()) {
        dialogAdFinishedCallback(true)
        return
    }

    // Used only when the dialog is disabled: with "pro_feature_with_ads" the ad runs directly and
    // its true or false result is forwarded; otherwise the paywall opens.
    fun doAction() {
        if (appFeatureProWithAd) {
            showRewardOrInterstitial(
                accessAdType,
                activity,
                activityName
            ) { dialogAdFinishedCallback(it) }
        } else {
            activity.showPaywall(activityName, false)
        }
    }

    if (enableDialog) {
        // For featureName "signature" this logs "s_signature_pro"; the clicks log
        // "c_signature_pro" or "c_signature_watch_video".
        AppAnalytics.logPrefixedEvent("s_${featureName}_pro", "show", "pro_dlg", false)
        // Stays null until builder.create(); the listeners capture this variable and can only fire
        // after show(), by which point it is assigned.
        var premiumDialog: AlertDialog? = null
        val builder = AlertDialog.Builder(activity)
        val factory = LayoutInflater.from(activity)
        val binding = DialogAccessProFeatureAdsBinding.inflate(factory, null, false)
        builder.setView(binding.root)

        binding.tvProDialogTitle.text = dialogTitle
        binding.tvProDialogDesc.text = dialogDesc

        val typeface = PremiumChecker(activity).getTypeface()
        binding.tvUnlockAll.setTypeface(typeface, Typeface.NORMAL)
        binding.tvWatchAd.setTypeface(typeface, Typeface.NORMAL)

        // With the swap on, btnUnlockAll carries the watch-ad label and btnWatchAd the unlock
        // label. The colors follow the label, so color_app_theme always marks the watch-ad action.
        if (changeBtnUi) {
            binding.tvUnlockAll.text = StringUtils.toCharSequence(watchAdBtnText).toString()

            binding.btnUnlockAll.setBackgroundResource(R.drawable.round_button)
            binding.btnUnlockAll.setBackgroundTint(ContextCompat.getColor(activity, R.color.color_app_theme))

            binding.tvWatchAd.text = StringUtils.toCharSequence(unlockAllBtnText).toString()

            binding.btnWatchAd.setBackgroundResource(R.drawable.round_button)
            binding.btnWatchAd.setBackgroundTint(ContextCompat.getColor(activity, R.color.btn_dialog_unlock_all))
        } else {
            binding.tvUnlockAll.text = StringUtils.toCharSequence(unlockAllBtnText).toString()

            binding.btnUnlockAll.setBackgroundResource(R.drawable.round_button)
            binding.btnUnlockAll.setBackgroundTint(ContextCompat.getColor(activity, R.color.btn_dialog_unlock_all))

            binding.tvWatchAd.text = StringUtils.toCharSequence(watchAdBtnText).toString()

            binding.btnWatchAd.setBackgroundResource(R.drawable.round_button)
            binding.btnWatchAd.setBackgroundTint(ContextCompat.getColor(activity, R.color.color_app_theme))
        }

        // The action depends on the current label text, not on which button was tapped. If both
        // configured texts are equal, the paywall branch wins; a label matching neither text does
        // nothing.
        binding.btnUnlockAll.setOnClickListener {
            if (binding.tvUnlockAll.text == unlockAllBtnText) {
                AppAnalytics.logPrefixedEvent("c_${featureName}_pro", "click", "pro_dlg", false)
                // The "d_" prefix sets dialog-opened paywalls apart, so "settings_signature"
                // becomes "d_settings_signature".
                activity.showPaywall("d_" + activityName, false)

                if (premiumDialog != null && !activity.isFinishing && premiumDialog!!.isShowing) {
                    premiumDialog!!.dismiss()
                }
            } else if (binding.tvUnlockAll.text == watchAdBtnText) {
                AppAnalytics.logPrefixedEvent(
                    "c_${featureName}_watch_video",
                    "click",
                    "pro_dlg",
                    false
                )
                val connManager3 = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connManager3.getNetworkCapabilities(connManager3.activeNetwork)
                // Checking the network here means an offline tap shows a toast instead of reaching
                // the paywall fallback inside showRewardOrInterstitial.
                if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) {
                    // The ad's own result is dropped: whenever this callback fires, the caller
                    // receives true. The dialog is dismissed right after the ad is launched,
                    // without waiting for it.
                    showRewardOrInterstitial(
                        accessAdType,
                        activity,
                        activityName
                    ) {
                        dialogAdFinishedCallback(true)
                    }
                    // Unlike the paywall branch above, this dismissal does not check isShowing.
                    if (premiumDialog != null && !activity.isFinishing) {
                        premiumDialog!!.dismiss()
                    }
                } else {
                    activity.showToast(activity.resources.getString(R.string.no_internet))
                    if (premiumDialog != null && !activity.isFinishing) {
                        premiumDialog!!.dismiss()
                    }
                }
            }
        }

        // Mirrors the btnUnlockAll listener, except that its paywall branch dismisses without
        // checking isShowing.
        binding.btnWatchAd.setOnClickListener {
            if (binding.tvWatchAd.text == unlockAllBtnText) {
                AppAnalytics.logPrefixedEvent("c_${featureName}_pro", "click", "pro_dlg", false)
                activity.showPaywall("d_" + activityName, false)

                if (premiumDialog != null && !activity.isFinishing) {
                    premiumDialog!!.dismiss()
                }
            } else if (binding.tvWatchAd.text == watchAdBtnText) {
                AppAnalytics.logPrefixedEvent(
                    "c_${featureName}_watch_video",
                    "click",
                    "pro_dlg",
                    false
                )
                val connManager4 = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities =
                    connManager4.getNetworkCapabilities(connManager4.activeNetwork)
                if (networkCapabilities != null && networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_VALIDATED
                    )
                ) {
                    showRewardOrInterstitial(
                        accessAdType,
                        activity,
                        activityName
                    ) {
                        dialogAdFinishedCallback(true)
                    }
                    if (premiumDialog != null && !activity.isFinishing) {
                        premiumDialog!!.dismiss()
                    }
                } else {
                    activity.showToast(activity.resources.getString(R.string.no_internet))
                    if (premiumDialog != null && !activity.isFinishing) {
                        premiumDialog!!.dismiss()
                    }
                }
            }
        }

        premiumDialog = builder.create()
        // If the activity is finishing, the dialog is never shown, so neither listener runs and
        // dialogAdFinishedCallback is never called.
        if (!activity.isFinishing && !premiumDialog!!.isShowing) {
            premiumDialog!!.show()
            // A tap outside cancels the dialog without calling dialogAdFinishedCallback.
            premiumDialog!!.setCanceledOnTouchOutside(true)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            premiumDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    } else {
        // With the dialog disabled, the choice between ad and paywall comes from the config alone.
        doAction()
    }
}
