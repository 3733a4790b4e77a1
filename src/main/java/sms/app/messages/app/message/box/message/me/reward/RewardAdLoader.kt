/*
 * Loads and shows rewarded ads through the Google Mobile Ads RewardedAd API, keeping one cached ad
 * and its load status in shared singleton fields. loadRewardAd is the user-facing path: it shows a
 * loading dialog, then waits on a load already in flight, schedules a show of the cached ad, or
 * starts a new load with a timeout timer. preLoadRewardAd starts the same kind of load silently,
 * with no dialog or timer. Both pick a foreground or background ad unit and overwrite the shared
 * event names to match.
 */
package sms.app.messages.app.message.box.message.me.reward

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import sms.app.messages.app.message.box.message.me.rewarddialog.RewardLoadingDialog
import sms.app.messages.app.message.box.message.me.ads5.AdState

object RewardAdLoader {
    /**
     * Both load methods overwrite all eight event names on every new request, using f_ or b_
     * prefixes, so after a background request they keep the b_ values until a foreground request
     * resets them.
     */
    @JvmField
    var showEventName = "f_show"
    @JvmField
    var clickEventName = "f_click"
    @JvmField
    var loadEventName = "f_load"
    @JvmField
    var dismissEventName = "f_dismiss"
    @JvmField
    var impressionEventName = "f_impr"
    @JvmField
    var requestEventName = "f_request"
    @JvmField
    var ftlEventName = "f_ftl"
    @JvmField
    var ftsEventName = "f_fts"
    @JvmField
    var enabled = true
    /**
     * While this cached ad is non-null, loadRewardAd schedules a show instead of loading, and
     * preLoadRewardAd returns without doing anything.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    @JvmField
    var timer: AdTimeoutTimer? = null
    @JvmField
    var loadingDialog: RewardLoadingDialog? = null
    /**
     * Set just before a load request is issued; while it is true, neither method starts another
     * load.
     */
    @JvmField
    var loading = false
    /**
     * While true, calls create neither a new loading dialog nor a new timeout timer.
     */
    @JvmField
    var dialogShowing = false

    @JvmStatic
    fun loadRewardAd(activity: Activity, listener: AdFinishListener, placement: String, remoteToggle: Boolean, showDialog: Boolean, showFirstAdOnAppOpen: Boolean) {
        try {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val current = cm.getNetworkCapabilities(cm.activeNetwork)
            // Only Wi-Fi or cellular transport counts as online; with no active network the
            // capabilities are null and hasNet is false.
            val hasNet = current?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || current?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            if (!hasNet) {
                return listener.adFreeOrDisabled()
            }
            // If the remote toggle is off or AdState.initialized is set, the caller is told ads
            // are unavailable and nothing is loaded.
            if (!remoteToggle || AdState.initialized) {
                return listener.adFreeOrDisabled()
            }

            if (!dialogShowing) {
                loadingDialog = RewardLoadingDialog(activity, RewardAdAction(0, activity, listener, placement, showDialog))
                loadingDialog!!.show()
            }
            // Loading with no ad yet means a request is in flight, so this call only makes sure
            // the timer runs. Any cached ad goes to the delayed show instead.
            if (loading || rewardedAd != null) {
                if (loading && rewardedAd == null) {
                    if (!dialogShowing) {
                        timer = AdTimeoutTimer(AdState.timeoutMillis, 0)
                        timer!!.start()
                    }
                    dialogShowing = true
                    return
                }
                // The cached ad is shown after a 500 ms delay on the main looper, not at once.
                Handler(activity.mainLooper).postDelayed(AdShowRunnable(activity, placement, showDialog, listener, 0), 500)
                return
            }
            // Foreground and background requests use separate ad units and event names
            val adUnit: String
            if (showFirstAdOnAppOpen) {
                requestEventName = "f_request"
                ftlEventName = "f_ftl"
                loadEventName = "f_load"
                showEventName = "f_show"
                ftsEventName = "f_fts"
                dismissEventName = "f_dismiss"
                impressionEventName = "f_impr"
                clickEventName = "f_click"
                adUnit = AdState.getRewardModel().firstId
            } else {
                requestEventName = "b_request"
                ftlEventName = "b_ftl"
                loadEventName = "b_load"
                showEventName = "b_show"
                ftsEventName = "b_fts"
                dismissEventName = "b_dismiss"
                impressionEventName = "b_impr"
                clickEventName = "b_click"
                adUnit = AdState.getRewardModel().backId
            }
            // Set before the request so that later calls see a load in flight and do not start a
            // second one.
            loading = true
            AdState.onAdEvent("ads_reward", requestEventName, placement, null, null)

            RewardedAd.load(activity, adUnit, AdRequest.Builder().build(), RewardAdLoadHandler(activity, listener, placement, showFirstAdOnAppOpen, remoteToggle))

            // The timer starts only after the load request is issued, and only for the first
            // waiting call.
            if (!dialogShowing) {
                timer = AdTimeoutTimer(AdState.timeoutMillis, 0)
                timer!!.start()
            }
            dialogShowing = true
        }
        catch (e: Exception) {
            if (AdState.enabled) Log.e("AdLibrary_error", "loadRewardAd: ${e.message}")
            // The dialog is cleared so that a later call can create a fresh one.
            if (loadingDialog != null) { loadingDialog!!.dismiss(); loadingDialog = null }
            listener.adException()
        }
    }
    @JvmStatic
    fun preLoadRewardAd(activity: Activity, placement: String, isForeGround: Boolean, listener: AdFinishListener?) {
        try {
            val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val current = cm.getNetworkCapabilities(cm.activeNetwork)
            val hasNet = current?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true || current?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            if (!hasNet || AdState.initialized || loading || rewardedAd != null) {
                return
            }
            val adUnit: String
            if (isForeGround) {
                requestEventName = "f_request"
                ftlEventName = "f_ftl"
                loadEventName = "f_load"
                showEventName = "f_show"
                ftsEventName = "f_fts"
                dismissEventName = "f_dismiss"
                impressionEventName = "f_impr"
                clickEventName = "f_click"
                adUnit = AdState.getRewardModel().firstId
            } else {
                requestEventName = "b_request"
                ftlEventName = "b_ftl"
                loadEventName = "b_load"
                showEventName = "b_show"
                ftsEventName = "b_fts"
                dismissEventName = "b_dismiss"
                impressionEventName = "b_impr"
                clickEventName = "b_click"
                adUnit = AdState.getRewardModel().backId
            }
            loading = true
            AdState.onAdEvent.invoke("ads_reward", requestEventName, placement, null, null)
            // The listener may be null here and is passed on to the simpler load handler.
            RewardedAd.load(activity, adUnit, AdRequest.Builder().build(), RewardAdLoadHandlerSimple(activity, placement, isForeGround, listener))
        }
        catch (e: Exception) {
            if (AdState.enabled) Log.e("AdLibrary_error", "preLoadRewardAd: ${e.message}")
            // A null listener means the exception is only logged.
            if (listener != null) listener.adException()
        }
    }
}
