/*
 * Loads a Google rewarded interstitial ad for an activity and tracks a single shared load across
 * calls. On a cellular or Wi-Fi network, loadRewardAd does one of three things: it opens a
 * RewardLoadingDialog, starts one load request and a timeout timer, or posts AdShowRunnable when
 * an ad is already held in rewardedAd. preLoadRewardAd sends the same request with no dialog,
 * timer or show. Both methods share the isLoading, rewardedAd and event-name fields of this
 * singleton, so a load started by one is seen by the other. Without such a network, or with ads
 * turned off, loadRewardAd reports adFreeOrDisabled; any exception is reported through
 * adException.
 */
package sms.app.messages.app.message.box.message.me.rewardads

import android.app.Activity
import android.net.ConnectivityManager
import android.os.Handler
import android.util.Log

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener

import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.reward.AdShowRunnable
import sms.app.messages.app.message.box.message.me.reward.AdTimeoutTimer
import sms.app.messages.app.message.box.message.me.reward.RewardAdAction
import sms.app.messages.app.message.box.message.me.rewarddialog.RewardLoadingDialog

object RewardAdLoader {
    /**
     * Raised just before a request is sent; while it is true and rewardedAd is still null, no
     * second request is sent.
     */
    @JvmField
    var isLoading = false
    @JvmField
    var enabled = true
    @JvmField
    var loadingDialog: RewardLoadingDialog? = null
    /**
     * Set once loadRewardAd has sent or joined a load; while it is true, later calls neither open
     * another loading dialog nor start another timeout timer.
     */
    @JvmField
    var loadStarted = false
    @JvmField
    var timeoutTimer: AdTimeoutTimer? = null
    /**
     * Holds the loaded ad; when it is non-null, loadRewardAd skips loading and goes straight to
     * showing, and preLoadRewardAd does nothing.
     */
    @JvmField
    var rewardedAd: RewardedInterstitialAd? = null
    @JvmField
    var dialogShowing = false

    // Event names are prefixed by the ad unit requested: "f_" for the first id, "b_" for the back id
    @JvmField
    var requestEventName: String = "f_request"
    @JvmField
    var ftlEventName: String = "f_ftl"
    @JvmField
    var loadEventName: String = "f_load"
    @JvmField
    var showEventName: String = "f_show"
    @JvmField
    var failToShowEventName: String = "f_fts"
    @JvmField
    var dismissEventName: String = "f_dismiss"
    @JvmField
    var impressionEventName: String = "f_impr"
    @JvmField
    var clickEventName: String = "f_click"

    /**
     * Chooses a case by isLoading and rewardedAd: not loading and no ad sends a request; loading
     * and no ad only makes sure the timer runs; an ad present is shown after 500 ms. Example: a
     * second tap while the first request is pending takes the middle case, and because loadStarted
     * is already true it opens nothing and starts nothing.
     */
    @JvmStatic
    fun loadRewardAd(
        appCompatActivity: Activity,
        onFinish: AdFinishListener,
        eventLabel: String,
        adEnabled: Boolean,
        callbackFlag: Boolean,
        useFirstId: Boolean
    ) {
        try {
            val connectivityManager = appCompatActivity.getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // hasTransport(0) and hasTransport(1) test TRANSPORT_CELLULAR and TRANSPORT_WIFI; with
            // no active network the capabilities are null, and both checks read false.
            if (networkCapabilities?.hasTransport(0) == true || networkCapabilities?.hasTransport(1) == true) {
                // Ads are requested only when the caller passes adEnabled and AdState.initialized
                // is false; in every other case the listener hears adFreeOrDisabled.
                if (adEnabled && !AdState.initialized) {
                    if (!loadStarted) {
                        // The dialog holds a RewardAdAction built from the same activity,
                        // listener, label and flag, and is kept in loadingDialog so the catch
                        // block can dismiss it.
                        val dialog = RewardLoadingDialog(
                            appCompatActivity,
                            RewardAdAction(1, appCompatActivity, onFinish, eventLabel, callbackFlag)
                        )
                        loadingDialog = dialog
                        dialog.show()
                    }
                    if (!isLoading && rewardedAd == null) {
                        var id: String
                        if (useFirstId) {
                            // The eight event names switch as a set together with the ad unit id,
                            // so they always carry the prefix of the most recently started
                            // request.
                            requestEventName = "f_request"
                            ftlEventName = "f_ftl"
                            loadEventName = "f_load"
                            showEventName = "f_show"
                            failToShowEventName = "f_fts"
                            dismissEventName = "f_dismiss"
                            impressionEventName = "f_impr"
                            clickEventName = "f_click"
                            id = AdState.getRewardInterstitialModel().firstId
                        } else {
                            requestEventName = "b_request"
                            ftlEventName = "b_ftl"
                            loadEventName = "b_load"
                            showEventName = "b_show"
                            failToShowEventName = "b_fts"
                            dismissEventName = "b_dismiss"
                            impressionEventName = "b_impr"
                            clickEventName = "b_click"
                            id = AdState.getRewardInterstitialModel().backId
                        }
                        // Raised before load() returns, so a call made while this request is
                        // pending takes the waiting branch instead of sending a duplicate.
                        isLoading = true
                        AdState.onAdEvent(
                            "ads_reward_int",
                            requestEventName,
                            eventLabel,
                            null,
                            null
                        )
                        // load() returns at once and reports back asynchronously, so the callback
                        // is handed every argument needed to finish the flow.
                        RewardedInterstitialAd.load(
                            appCompatActivity,
                            id,
                            AdRequest.Builder().build(),
                            RewardedAdCallback(appCompatActivity, onFinish, eventLabel, useFirstId, adEnabled, callbackFlag)
                        )
                        // loadStarted is set only after this check, so on the first call both the
                        // dialog check above and this timer check see false.
                        if (!loadStarted) {
                            timeoutTimer = AdTimeoutTimer(AdState.timeoutMillis, 1).apply { start() }
                        }
                        loadStarted = true
                        return
                    } else if (isLoading && rewardedAd == null) {
                        if (!loadStarted) {
                            timeoutTimer = AdTimeoutTimer(AdState.timeoutMillis, 1).apply { start() }
                        }
                        loadStarted = true
                        return
                    } else {
                        // An ad is already available: show it shortly
                        Handler(appCompatActivity.mainLooper).postDelayed(
                            AdShowRunnable(appCompatActivity, eventLabel, callbackFlag, onFinish, 1),
                            500
                        )
                        return
                    }
                }
                // Reached when ads are disabled or AdState.initialized is true; the second call
                // below covers the case of no cellular or Wi-Fi network.
                onFinish.adFreeOrDisabled()
                return
            }
            onFinish.adFreeOrDisabled()
        } catch (e: Exception) {
            if (AdState.enabled) {
                Log.e("AdLibrary_error", "loadRewardAd: " + e.message)
            }
            // Closes a dialog opened in this call or an earlier one and drops the reference, so
            // the caller does not receive adException behind a spinner that is still showing.
            loadingDialog?.dismiss()
            loadingDialog = null
            onFinish.adException()
        }
    }

    /**
     * Sends a background load when the network is up, AdState.initialized is false, nothing is
     * loading and no ad is held; otherwise it returns silently. onFinish is optional, is called
     * here only on exceptions, and is passed on to RewardedInterstitialCallback.
     */
    @JvmStatic
    fun preLoadRewardAd(
        appCompatActivity: Activity,
        eventLabel: String,
        useFirstId: Boolean,
        onFinish: AdFinishListener?
    ) {
        try {
            val connectivityManager = appCompatActivity.getSystemService("connectivity") as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if ((networkCapabilities?.hasTransport(1) == true || networkCapabilities?.hasTransport(0) == true)
                && !AdState.initialized && !isLoading && rewardedAd == null
            ) {
                var id: String
                if (useFirstId) {
                    requestEventName = "f_request"
                    ftlEventName = "f_ftl"
                    loadEventName = "f_load"
                    showEventName = "f_show"
                    failToShowEventName = "f_fts"
                    dismissEventName = "f_dismiss"
                    impressionEventName = "f_impr"
                    clickEventName = "f_click"
                    id = AdState.getRewardInterstitialModel().firstId
                } else {
                    requestEventName = "b_request"
                    ftlEventName = "b_ftl"
                    loadEventName = "b_load"
                    showEventName = "b_show"
                    failToShowEventName = "b_fts"
                    dismissEventName = "b_dismiss"
                    impressionEventName = "b_impr"
                    clickEventName = "b_click"
                    id = AdState.getRewardInterstitialModel().backId
                }
                isLoading = true
                AdState.onAdEvent(
                    "ads_reward_int",
                    requestEventName,
                    eventLabel,
                    null,
                    null
                )
                RewardedInterstitialAd.load(
                    appCompatActivity,
                    id,
                    AdRequest.Builder().build(),
                    RewardedInterstitialCallback(appCompatActivity, eventLabel, useFirstId, onFinish)
                )
            }
        } catch (e: Exception) {
            if (AdState.enabled) {
                Log.e("AdLibrary_error", "preLoadRewardAd: " + e.message)
            }
            onFinish?.adException()
        }
    }
}
