/*
 * Keeps one InterstitialAdDataModel per ad key in a shared, insertion-ordered map and drives
 * loading and showing of Google Mobile Ads interstitials for those keys. loadInterstitialAd
 * creates the key's entry, checks loading state, connectivity and whether an ad is already held,
 * picks a front or back ad id, reports a request event and starts InterstitialAd.load with
 * InterstitialLoadCallback. showInterstitialAd reads the same entry: it attaches
 * FullScreenAdCallback and shows a loaded ad, or tells the listener the ad finished. The
 * event-name fields are one set shared by every key and rewritten on each load, and none of this
 * state is synchronized.
 */
package sms.app.messages.app.message.box.message.me.interstitial

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException
import sms.app.messages.app.message.box.message.me.ads5.AdState

object InterstitialAdManager {
    /**
     * Set to the current time only by loads with canPrintLog true.
     */
    @JvmField
    var lastLoadTimeMillis: Long? = null
    @JvmField
    val adModelMap = LinkedHashMap<String, InterstitialAdDataModel?>()
    const val EVENT_PREFIX = "ads_inter"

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

    @JvmField
    val TAG: String = InterstitialAdManager::class.java.simpleName

    @JvmStatic
    fun showInterstitialAd(
        activity: Activity,
        actName: String,
        adKey: String,
        delayDismissEnable: Boolean,
        isSplashAd: Boolean,
        canDisplayAd: Boolean,
        canRequestAd: Boolean,
        adFinishListener: AdFinishListener
    ) {
        try {
            // With AdState.initialized set or canDisplayAd false, the listener gets
            // adFreeOrDisabled instead of adFinished, and no ad is shown or loaded.
            if (AdState.initialized || !canDisplayAd) {
                adFinishListener.adFreeOrDisabled()
                return
            }


            if (adModelMap[adKey] != null) {

                // Clears the stored oldActName when it matches the screen now showing the ad.
                if (actName == adModelMap[adKey]?.oldActName) adModelMap[adKey]?.oldActName = null

                // No ad is held for this key: a load may be started, but the listener is told
                // adFinished at once rather than waiting for it.
                if (adModelMap[adKey]?.mAdInterstitialAd == null) {
                    if (!canRequestAd && !delayDismissEnable)
                        InterstitialAdManager.loadInterstitialAd(
                            activity,
                            actName,
                            adKey,
                            isSplashAd,
                            delayDismissEnable,
                            true,
                            adFinishListener
                        )
                    adFinishListener.adFinished()
                    return
                }

                // The callback is attached before show so that the full-screen events reach a
                // FullScreenAdCallback built with this call's screen, flags and listener.
                adModelMap[adKey]?.mAdInterstitialAd?.fullScreenContentCallback =
                    FullScreenAdCallback(
                        activity,
                        adKey,
                        actName,
                        canRequestAd,
                        delayDismissEnable,
                        isSplashAd,
                        adFinishListener
                    )
                adModelMap[adKey]?.mAdInterstitialAd?.show(activity)
            } else {
                val msg = "$TAG showInterstitialAd: Ad id not found for $adKey"
                if (AdState.enabled) Log.e("AdLibrary_error", msg)
                adFinishListener.adFinished()
            }
        } catch (e: Exception) {
            val msg = "showInterstitialAd: error ${e.message}"
            if (AdState.enabled) Log.w("AdLibrary_error", msg)
        }
    }

    @JvmStatic
    fun isInterstitialReady(adKey: String): Boolean {
        // False both for unknown keys and for entries that are still loading or were never filled.
        return adModelMap[adKey]?.mAdInterstitialAd != null
    }

    @JvmStatic
    fun requestInterstitialAd(
        activity: Activity,
        adFinishListener: AdFinishListener?,
        actName: String,
        adKey: String,
        showNow: Boolean,
        isFrontScreen: Boolean
    ) {

        // isFrontScreen is fixed to true here, so this path always uses the first ids and the f_
        // event names.
        loadInterstitialAd(
            activity,
            actName,
            adKey,
            showNow,
            isFrontScreen,
            true,
            adFinishListener
        )
    }

    @JvmStatic
    fun loadInterstitialAd(
        activity: Activity,
        actName: String,
        adKey: String,
        canPrintLog: Boolean,
        showAdOnLoad: Boolean,
        isFrontScreen: Boolean,
        adFinishListener: AdFinishListener?
    ) {
        // The entry is created before any guard, so even a call that returns early leaves an empty
        // model. A later showInterstitialAd for that key then finds the entry, sees no ad and
        // reports adFinished.
        if (adModelMap[adKey] == null)
            adModelMap[adKey] = InterstitialAdDataModel()


        try {
            // The comparison with false returns both when a load is running and when the entry is
            // null.
            if (adModelMap[adKey]?.isAdLoading != false) return
            if (AdState.initialized) return
            val cm =
                activity.getSystemService(Activity.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.activeNetwork
            val nwc = cm.getNetworkCapabilities(network)
            if (nwc == null || !(
                        nwc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                nwc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        )
            )
                return

            // A held ad is never replaced; loading goes on only while mAdInterstitialAd is null.
            if (adModelMap[adKey]?.mAdInterstitialAd != null) return

            adModelMap[adKey]?.isAdLoading = true
            adModelMap[adKey]?.isAdStatus = 0

            adModelMap[adKey]?.oldActName = null
            // The two resource keys share the plain prefix; any other key gets its own name. For
            // example, adKey home gives ads_inter_home.
            adModelMap[adKey]?.eventName =
                if (adKey == activity.resources.getString(R.string.ADLIB_CONST_NONE) || adKey == activity.resources.getString(
                        R.string.ADLIB_CONST_APP
                    )
                )
                    EVENT_PREFIX
                else "${EVENT_PREFIX}_${adKey}"

            val adId: String?

            if (isFrontScreen) {
                requestEvent = "f_request"
                failToLoadEvent = "f_ftl"
                loadEvent = "f_load"
                showEvent = "f_show"
                failToShowEvent = "f_fts"
                dismissEvent = "f_dismiss"
                impressionEvent = "f_impr"
                clickEvent = "f_click"
                // A null AdState.interstitialModels throws and lands in the catch block, which
                // clears isAdLoading. A key missing from that map only gives a null id, which is
                // handled below.
                adId = (AdState.interstitialModels
                    ?: throw AdModelNotFoundException("Something issue in banner ad Model Map", null))[adKey]?.firstId
            } else {
                requestEvent = "b_request"
                failToLoadEvent = "b_ftl"
                loadEvent = "b_load"
                showEvent = "b_show"
                failToShowEvent = "b_fts"
                dismissEvent = "b_dismiss"
                impressionEvent = "b_impr"
                clickEvent = "b_click"
                adId = (AdState.interstitialModels
                    ?: throw AdModelNotFoundException("Something issue in banner ad Model Map", null))[adKey]?.backId
            }
            // isAdLoading is cleared so that a later call can try again once an id exists.
            if (adId.isNullOrEmpty()) {
                val msg = TAG + " loadInterstitialAd: Ad id not found for $adKey"
                if (AdState.enabled) Log.w("AdLibrary", msg)
                adModelMap[adKey]?.isAdLoading = false
                return
            }

            if (canPrintLog)
                lastLoadTimeMillis = System.currentTimeMillis()

            // oldActName was cleared above, so this request event carries null in that slot.
            AdState.onAdEvent.invoke(
                adModelMap[adKey]?.eventName ?: "",
                requestEvent,
                actName,
                adModelMap[adKey]?.oldActName,
                null
            )

            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(
                activity,
                adId,
                adRequest,
                InterstitialLoadCallback(
                    activity,
                    adKey,
                    actName,
                    isFrontScreen,
                    showAdOnLoad,
                    canPrintLog,
                    adFinishListener
                )
            )
        } catch (e: Exception) {
            adModelMap[adKey]?.isAdLoading = false
            val msg = TAG + " loadInterstitialAd: Ad id not found for Error $adKey"
            if (AdState.enabled) Log.e("AdLibrary_error", msg)
        }

    }

}
