/*
 * Loads one banner ad into a FrameLayout supplied by the caller, and reports each stage both
 * through AdState.onAdEvent and through the optional AdFinishListener. loadBannerAd first checks
 * AdState.initialized, the network state and needToLoadoriginalAd. If any of these checks stops
 * the load, it clears and hides the frame and calls adFreeOrDisabled. Otherwise it takes firstId
 * or backId from AdState.bannerModel, builds an AdView sized through AdSizeUtils, starts the load
 * and adds the view to the frame. If a load with firstId fails, the method calls itself once with
 * backId, and adException is reported only after that second attempt fails.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.resolveAdType
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.adsize.AdSizeUtils

object BannerAdLoader {
    /**
     * Holds only the most recent AdView, because every call that passes the early checks replaces
     * it, including the backId retry.
     */
    @JvmField
    var bannerAdView: AdView? = null

    @JvmStatic
    fun loadBannerAd(activity : Activity, hasIdToLoad: Boolean, showAdcode: String, adDebugName : String, adsType: String, needToLoadoriginalAd:Boolean, adFrame: FrameLayout, listener: AdFinishListener?){
        try {
            // Any one of three conditions skips loading: AdState.initialized is true, no Wi-Fi or
            // cellular network is found, or needToLoadoriginalAd is false.
            if (AdState.initialized || isNetworkAvailable(activity).not() || needToLoadoriginalAd.not()) {
                adFrame.let {
                    it.removeAllViews()
                    it.hideView()
                }
                listener?.adFreeOrDisabled()
                return
            }else{
                // The event name is built from adDebugName, so "home" gives "ads_banner_home";
                // every event in this call is sent under this name.
                val eventName = "ads_banner_$adDebugName"
                val requestEvent: String
                val failedEvent: String
                val loadEvent: String
                val openEvent: String
                val closeEvent: String
                val impressionEvent: String
                val clickEvent: String
                val adUnitId: String
                // The "f_" or "b_" prefix on each event shows whether the firstId attempt or the
                // backId retry produced it.
                if (hasIdToLoad){
                    requestEvent = "f_request"
                    failedEvent = "f_ftl"
                    loadEvent = "f_load"
                    openEvent = "f_open"
                    closeEvent = "f_close"
                    impressionEvent = "f_impr"
                    clickEvent = "f_click"
                    // If bannerModel is null, the exception thrown here goes to the catch block
                    // below, which calls adException.
                    val bannerModel = AdState.bannerModel
                        ?: throw AdModelNotFoundException("Other Banner Ad Model not found", null)
                    adUnitId = bannerModel.firstId
                }else{
                    requestEvent = "b_request"
                    failedEvent = "b_ftl"
                    loadEvent = "b_load"
                    openEvent = "b_open"
                    closeEvent = "b_close"
                    impressionEvent = "b_impr"
                    clickEvent = "b_click"
                    val bannerModel = AdState.bannerModel
                        ?: throw AdModelNotFoundException("Other Banner Ad Model not found", null)
                    adUnitId = bannerModel.backId
                }

                //internet is available
                AdState.onAdEvent.invoke(eventName, requestEvent, showAdcode, null ,null)

                bannerAdView = AdView(activity).apply {
                    val adtype = activity.resolveAdType(adsType)
                    // The ad size depends on the activity and on the type that resolveAdType
                    // returns for adsType.
                    val adSize = AdSizeUtils.getAdSize(activity, adtype)
                    setAdSize(adSize)
                }
                bannerAdView?.adUnitId = adUnitId

                val ads = AdRequest.Builder().build()
                bannerAdView?.loadAd(ads)

                adFrame.addView(bannerAdView)

                //region: listener for the loaded banner
                bannerAdView?.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // The frame becomes visible only once the ad has loaded, which undoes the
                        // hideView from any earlier failure or skip.
                        adFrame.visibility = View.VISIBLE
                        AdState.onAdEvent.invoke(eventName, loadEvent, showAdcode, null ,null)
                        listener?.adLoaded()
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        AdState.onAdEvent.invoke(eventName, failedEvent, showAdcode, null , adError.message)

                        // The frame is cleared before a retry, so the retry's new AdView does not
                        // sit beside the failed one.
                        adFrame.removeAllViews()
                        adFrame.hideView()
                        // The retry passes hasIdToLoad as false, so a call makes at most two load
                        // attempts before it reports adException.
                        if (hasIdToLoad) {
                            //region: for 2nd Time load, retry with the back id
                            loadBannerAd(activity, false, showAdcode, adDebugName, adsType, needToLoadoriginalAd, adFrame, listener)
                        } else {
                            listener?.adException()
                        }
                    }

                    override fun onAdClicked() {
                        AdState.onAdEvent.invoke(eventName, clickEvent, showAdcode, null, null)
                    }

                    override fun onAdImpression() {
                        AdState.onAdEvent.invoke(eventName, impressionEvent, showAdcode, null, null)
                    }

                   override fun onAdClosed() {
                        AdState.onAdEvent.invoke(eventName, closeEvent, showAdcode, null, null)
                    }

                    override fun onAdOpened() {
                        AdState.onAdEvent.invoke(eventName, openEvent, showAdcode, null, null)
                    }
                }
                //endregion
            }

        }catch (e: Exception){
            // The error is logged only when AdState.enabled is true, but the listener hears about
            // the exception either way.
            if (AdState.enabled) {
                Log.e("AdLibrary_error", "loadBannerAds: $adDebugName ${e.message}")
            }
            listener?.adException()
        }
    }

    // Online only over Wi-Fi or cellular transport
    private fun isNetworkAvailable(activity: Activity): Boolean {
        // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        // When there is no active network, getNetworkCapabilities returns null, so the result is
        // false.
        return networkCapabilities != null &&
                (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
    }
}
