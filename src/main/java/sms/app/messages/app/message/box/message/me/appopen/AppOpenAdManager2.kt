/*
 * Loads one splash app-open ad through the Google Mobile Ads SDK and keeps its state in plain
 * public fields: the loaded ad, its load time, an in-progress flag and the analytics event names
 * for the current request. loadSplashOpenAd checks connectivity and those fields, then picks a
 * front or back ad id and the matching event-name set. It reports a request event through
 * AdState.onAdEvent and hands this instance, the listener and the flags to AppOpenLoadCallback.
 * isAdAvailable combines the ad and its load time to decide whether a new load is needed.
 */
package sms.app.messages.app.message.box.message.me.appopen

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import java.util.Date
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException
import sms.app.messages.app.message.box.message.me.ads5.AdState

class AppOpenAdManager2 {
    @JvmField
    var appOpenAd: AppOpenAd? = null
    @JvmField
    var loadTimeMillis: Long = 0L
    @JvmField
    var isLoading: Boolean = false

    /**
     * These names are overwritten with the f_ or b_ set by each load that passes the guards, so
     * they describe the most recent request; the defaults are the f_ set.
     */
    @JvmField
    var requestEvent: String = "f_request"
    @JvmField
    var failToLoadEvent: String = "f_ftl"
    @JvmField
    var loadEvent: String = "f_load"
    @JvmField
    var showEvent: String = "f_show"
    @JvmField
    var failToShowEvent: String = "f_fts"
    @JvmField
    var dismissEvent: String = "f_dismiss"
    @JvmField
    var impressionEvent: String = "f_impr"
    @JvmField
    var clickEvent: String = "f_click"

    val isAdAvailable: Boolean
        get() {
            // A loaded ad counts as available for 4 hours
            return appOpenAd != null && Date().time - loadTimeMillis < 14400000L
        }


    fun loadSplashOpenAd(
        activity: Activity,
        adKey: String,
        isFrontShot: Boolean,
        finishListener: AdFinishListener?
    ) {
        try {
            if (AdState.initialized) return
            val cm =
                activity.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val nwc = cm.getNetworkCapabilities(network)
            // A request goes out only when the active network has Wi-Fi or cellular transport, no
            // load is running and no ad younger than 4 hours is held; other transports, or no
            // active network, skip without logging.
            if (nwc != null &&
                (nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                !isLoading && !isAdAvailable
            ) {
                val adId: String
                // Set before the id lookup so a second call made while this one is in flight is
                // skipped; the catch block clears it if the lookup throws.
                isLoading = true

                if (isFrontShot) {
                    requestEvent = "f_request"
                    failToLoadEvent = "f_ftl"
                    loadEvent = "f_load"
                    showEvent = "f_show"
                    failToShowEvent = "f_fts"
                    dismissEvent = "f_dismiss"
                    impressionEvent = "f_impr"
                    clickEvent = "f_click"
                    adId = (AdState.splashOpenModel
                        ?: throw AdModelNotFoundException("Splash Open Ad Model not found", null)).firstId

                } else {
                    requestEvent = "b_request"
                    failToLoadEvent = "b_ftl"
                    loadEvent = "b_load"
                    showEvent = "b_show"
                    failToShowEvent = "b_fts"
                    dismissEvent = "b_dismiss"
                    impressionEvent = "b_impr"
                    clickEvent = "b_click"
                    adId = (AdState.splashOpenModel
                        ?: throw AdModelNotFoundException("Splash Open Ad Model not found", null)).backId
                }
                AdState.onAdEvent.invoke("ads_appopen_spl", requestEvent, adKey, null, null)

                val request = AdRequest.Builder().build()
                AppOpenAd.load(
                    activity,
                    adId,
                    request,
                    AppOpenLoadCallback(activity, this, finishListener, adKey, isFrontShot)
                )
            }
        } catch (e: Exception) {
            isLoading = false
            val msg = "loadSplashOpenAd: ${e.message}"
            if (AdState.enabled) Log.e("AdLibrary_error", msg)
        }
    }
}
