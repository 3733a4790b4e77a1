/*
 * Loads Google Mobile Ads native ads into a FrameLayout and can fetch one ad ahead of time,
 * keeping the preloaded ad, one countdown timer and a preloading flag as process-wide state. In
 * preload mode, loadNativeAds shows the held nativeAd or, if none is held yet, starts a preload
 * plus an AdLoadTimer. Otherwise it either shows AdCache.cachedModel once for a matching key or
 * issues a fresh AdLoader request, whose results flow to NativeAdLoadCallback and
 * NativeAdBannerListener. Both loading and preloading name analytics events with an f_ or b_
 * prefix, report through AdFinishListener, and turn any exception into adException.
 */
package sms.app.messages.app.message.box.message.me.nativeads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.CountDownTimer
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdIdModel
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.showView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads3.AdEventListener as PreloadNativeAdListener
import sms.app.messages.app.message.box.message.me.adcache.AdCache
import sms.app.messages.app.message.box.message.me.holder.AdHolder
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.player.ActionAdapter

object NativeAdLoader2 {
    @JvmField
    var timer: CountDownTimer? = null
    /**
     * The preloaded ad. While it is non-null, preload-mode loads show it directly and
     * preloadNativeAdInternal returns without a request.
     */
    @JvmField
    var nativeAd: NativeAd? = null
    /**
     * Set when a preload request is issued; while true, preloadNativeAdInternal fails its network
     * check and reports adFreeOrDisabled instead of starting another request.
     */
    @JvmField
    var preloading = false

    @JvmStatic
    fun preloadNativeAd(
        activity: Activity,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String,
        checkNetwork: Boolean,
        listener: AdFinishListener?
    ) {
        // Preloads for the front slot only (isFront is true), so the request uses firstId and f_
        // event names.
        preloadNativeAdInternal(activity, listener, actName, keyForAdIDFromNativeAdIdModelMap, checkNetwork, true)
    }

    @JvmStatic
    fun loadNativeAds(
        activity: Activity,
        actName: String,
        checkNetwork: Boolean,
        isLarge: Boolean,
        preload: Boolean,
        nativeAdFrameLayout: FrameLayout,
        nativeAdType: String,
        nativeAdIdList: ArrayList<Int>?,
        keyForAdIDFromNativeAdIdModelMap: String,
        listener: AdFinishListener?,
        isFront: Boolean,
    ) {
        try {
            // The network is only probed when AdState.initialized is false and checkNetwork is
            // true. For example, with initialized false, checkNetwork true and an active Wi-Fi
            // network, this yields true; with initialized true it yields false whatever the
            // network.
            val foundNetwork = if (!AdState.initialized && checkNetwork) {
                val cm = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                false
            }
            // Any false result hides the frame and reports adFreeOrDisabled, so no layout is built
            // and no request is made.
            if (!foundNetwork) {
                nativeAdFrameLayout.hideView()
                listener?.adFreeOrDisabled()
                return
            }
            val nativeAdLayout =
                NativeAdLayout(activity, nativeAdType, isLarge, AdState.adsLoaded, nativeAdIdList, AdState.loadedModels)
            nativeAdFrameLayout.showView()
            // Clearing first ensures the frame holds only the new layout, even when the same frame
            // is reused across calls.
            nativeAdFrameLayout.removeAllViews()

            nativeAdLayout.hideShimmer()
            // Registers each asset view under its role on the native ad view, so the ads SDK knows
            // which view shows which asset. The safe calls skip this when the layout has no main
            // view.
            nativeAdLayout.mainNativeAdView?.headlineView = nativeAdLayout.titleTextView
            nativeAdLayout.mainNativeAdView?.bodyView = nativeAdLayout.descriptionTextView
            nativeAdLayout.mainNativeAdView?.callToActionView = nativeAdLayout.callToActionButton
            nativeAdLayout.mainNativeAdView?.iconView = nativeAdLayout.iconImageView
            nativeAdLayout.mainNativeAdView?.mediaView = nativeAdLayout.mediaView
            nativeAdLayout.mainNativeAdView?.storeView = nativeAdLayout.storeTextView
            nativeAdLayout.mainNativeAdView?.starRatingView = nativeAdLayout.starRatingTextView
            nativeAdLayout.mainNativeAdView?.advertiserView = nativeAdLayout.advertiserTextView
            nativeAdLayout.mainNativeAdView?.priceView = nativeAdLayout.priceTextView

            nativeAdFrameLayout.addView(nativeAdLayout)

            if (preload) {
                // Clearing the one-shot cache here means a later non-preload call for any key
                // issues a fresh request instead of showing an older cached model.
                AdCache.cachedModel = null
                AdCache.cachedActName = null

                if (nativeAd != null) {
                    nativeAdLayout.release()
                    listener?.adLoaded()
                    // This method does not clear nativeAd, so later preload-mode calls here
                    // populate the same ad object again.
                    NativeAdUtils.populateNativeAdView(activity, nativeAd!!, nativeAdLayout)
                } else {
                    // Starts the background fetch with checkNetwork forced to true, then replaces
                    // any running timer so the earlier AdLoadTimer is cancelled before the new one
                    // starts.
                    preloadNativeAd(activity, actName, keyForAdIDFromNativeAdIdModelMap, true, listener)

                    timer?.cancel()
                    timer = null
                    timer =
                        AdLoadTimer(
                            nativeAdLayout,
                            listener,
                            activity,
                            actName,
                            preload,
                            keyForAdIDFromNativeAdIdModelMap
                        )
                    timer!!.start()
                }
            } else {
                // Show the cached ad once if it was loaded for the same key
                if (AdCache.cachedModel != null && !NativeAdUtils.enabled && AdCache.cachedModel!!.keyForAdIDFromNativeAdIdModelMap == keyForAdIDFromNativeAdIdModelMap) {
                    // Marks the cached ad as consumed. A later call with the same key sees enabled
                    // true, falls to the fresh-request branch, and that branch sets enabled back
                    // to false.
                    NativeAdUtils.enabled = true
                    // If the cached ad was loaded on the same screen, for example oldActName
                    // "Main" and actName "Main", the name is cleared; for actName "Chat" it stores
                    // "Chat", which changes the names later sent with the request event.
                    AdCache.cachedActName = if (AdCache.cachedModel?.oldActName == actName) null else actName
                    nativeAdLayout.release()
                    NativeAdUtils.populateNativeAdView(
                        activity,
                        AdCache.cachedModel?.mNativeAd!!,
                        nativeAdLayout
                    )
                    listener?.adLoaded()
                } else {
                    val adHolder = AdHolder<NativeAd>()
                    // Reset so the next call that finds a matching cached model can show it once.
                    NativeAdUtils.enabled = false
                    AdCache.cachedModel = null
                    AdCache.cachedActName = null

                    // The none and app constants share the plain type "ads_native". Any other key
                    // is appended, so key "home" gives "ads_native_home".
                    val adType =
                        if (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE) || keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(
                                R.string.ADLIB_CONST_APP
                            )
                        ) {
                            "ads_native"
                        } else {
                            "ads_native_$keyForAdIDFromNativeAdIdModelMap"
                        }

                    val requestEvent: String
                    val failEvent: String
                    val loadEvent: String
                    val hopenEvent: String
                    val hcloseEvent: String
                    val imprEvent: String
                    val clickEvent: String
                    val adId: String?
                    if (isFront) {
                        requestEvent = "f_request"
                        failEvent = "f_ftl"
                        loadEvent = "f_load"
                        hopenEvent = "f_open"
                        hcloseEvent = "f_close"
                        imprEvent = "f_impr"
                        clickEvent = "f_click"
                        adId = (AdState.nativeModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?)?.firstId
                    } else {
                        requestEvent = "b_request"
                        failEvent = "b_ftl"
                        loadEvent = "b_load"
                        hopenEvent = "b_open"
                        hcloseEvent = "b_close"
                        imprEvent = "b_impr"
                        clickEvent = "b_click"
                        adId = (AdState.nativeModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?)?.backId
                    }
                    // A missing or empty id hides the frame and still reports adLoaded to the
                    // listener, without sending a request event or a request.
                    if (adId.isNullOrEmpty()) {
                        if (AdState.enabled) Log.e("AdLibrary_error", "loadNativeAds: Ad id not found for $keyForAdIDFromNativeAdIdModelMap")
                        nativeAdFrameLayout.hideView()
                        listener?.adLoaded()
                        return
                    }
                    // When cachedActName is set, it is reported as the screen name and actName as
                    // the second name; otherwise actName alone is reported.
                    AdState.onAdEvent.invoke(adType, requestEvent, AdCache.cachedActName ?: actName, if (AdCache.cachedActName != null) actName else null, null)
                    // Load results go to NativeAdLoadCallback. Lifecycle events such as failure,
                    // click and impression go to NativeAdBannerListener, which receives every
                    // original argument.
                    val adLoader: AdLoader = AdLoader.Builder(activity, adId)
                        .forNativeAd(NativeAdLoadCallback(
                            nativeAdLayout, adHolder, actName, keyForAdIDFromNativeAdIdModelMap, listener, activity))
                        .withAdListener(
                            NativeAdBannerListener(
                                adType, failEvent, actName, isFront, activity, checkNetwork, isLarge, preload,
                                nativeAdFrameLayout, nativeAdType, nativeAdIdList, keyForAdIDFromNativeAdIdModelMap,
                                listener, nativeAdLayout, clickEvent, adHolder, loadEvent, adId, hcloseEvent,
                                hopenEvent, imprEvent
                            )
                        )
                        .withNativeAdOptions(NativeAdOptions.Builder()
                            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                            .build())
                        .build()

                    // The request is asynchronous; this method returns before any result, and the
                    // outcome reaches the listener only through the two callbacks above.
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        } catch (exception: Exception) {
            // Any exception in building or requesting hides the frame and is reported as
            // adException rather than being rethrown.
            if (AdState.enabled) Log.e("AdLibrary_error", "loadNativeAds: ${exception.message}")
            nativeAdFrameLayout.hideView()
            listener?.adException()
        }
    }

    @JvmStatic
    fun loadNativeAd(
        activity: Activity,
        actName: String,
        checkNetwork: Boolean,
        isLarge: Boolean,
        preload: Boolean,
        keyForAdIDFromNativeAdIdModelMap: String,
        nativeAdIdList: ArrayList<Int>?,
        nativeAdFrameLayout: FrameLayout,
        listener: AdFinishListener?,
        nativeAdType: String,
    ) {
        // Java-facing entry with a different parameter order; it always loads for the front slot.
        loadNativeAds(activity, actName, checkNetwork,isLarge,preload,nativeAdFrameLayout,nativeAdType,nativeAdIdList,keyForAdIDFromNativeAdIdModelMap, listener,true)
    }

    @JvmStatic
    fun preloadNativeAdInternal(
        activity: Activity,
        listener: AdFinishListener?,
        actName: String,
        keyForAdIDFromNativeAdIdModelMap: String,
        checkNetwork: Boolean,
        isFront: Boolean
    ) {
        try {
            // Uses the same adType naming rule as loadNativeAds, so preload and load events for
            // one key share a type.
            val adType = if (keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_NONE) || keyForAdIDFromNativeAdIdModelMap == activity.resources.getString(
                    R.string.ADLIB_CONST_APP)) "ads_native"
            else "ads_native_$keyForAdIDFromNativeAdIdModelMap"
            // Unlike loadNativeAds, checkNetwork and the preloading flag are folded into the same
            // test. For example, a second call made while preloading is true yields false and
            // reports adFreeOrDisabled.
            val foundNetwork = if (!AdState.initialized) {
                val cm = (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR)) && checkNetwork && !preloading
            } else false
            if (!foundNetwork) { listener?.adFreeOrDisabled(); return }
            // An ad already held ends the call with no listener callback at all.
            if (nativeAd != null) return
            // A cached model for the same key becomes the preloaded ad without a network request,
            // and actName is remembered as the screen it was taken on.
            if (AdCache.cachedModel != null && AdCache.cachedModel!!.keyForAdIDFromNativeAdIdModelMap == keyForAdIDFromNativeAdIdModelMap) {
                nativeAd = AdCache.cachedModel?.mNativeAd; AdCache.cachedActName = actName; listener?.adLoaded(); return
            }
            // From here on a request is committed. The cache is dropped and preloading is raised
            // so that concurrent preload calls are turned away.
            AdCache.cachedModel = null; AdCache.cachedActName = null; preloading = true

            val requestEvent: String
            val failEvent: String
            val loadEvent: String
            val hopenEvent: String
            val hcloseEvent: String
            val imprEvent: String
            val clickEvent: String
            val adId: String?
            if (isFront) {
                requestEvent = "f_request"
                failEvent = "f_ftl"
                loadEvent = "f_load"
                hopenEvent = "f_open"
                hcloseEvent = "f_close"
                imprEvent = "f_impr"
                clickEvent = "f_click"
                adId = (AdState.nativeModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?)?.firstId
            } else {
                requestEvent = "b_request"
                failEvent = "b_ftl"
                loadEvent = "b_load"
                hopenEvent = "b_open"
                hcloseEvent = "b_close"
                imprEvent = "b_impr"
                clickEvent = "b_click"
                adId = (AdState.nativeModels[keyForAdIDFromNativeAdIdModelMap] as AdIdModel?)?.backId
            }
            // The same id-missing rule as loadNativeAds applies: log when enabled, report
            // adLoaded, and send no request.
            if (adId.isNullOrEmpty()) {
                if (AdState.enabled) Log.e("AdLibrary_error", "preloadNativeAd: Ad id not found for $keyForAdIDFromNativeAdIdModelMap")
                listener?.adLoaded(); return
            }
            // Preload request events carry only actName, with no second screen name.
            AdState.onAdEvent.invoke(adType, requestEvent, actName, null, null)

            // The loaded NativeAd is delivered to the ActionAdapter instance, while lifecycle
            // events such as load, failure, impression and click go to the aliased AdEventListener
            // with the chosen event names.
            val adLoader: AdLoader = AdLoader.Builder(activity, adId)
                .forNativeAd(ActionAdapter(19))
                .withAdListener(
                    PreloadNativeAdListener(
                        adType, hopenEvent, actName, imprEvent, clickEvent, loadEvent, listener, activity, adId,
                        hcloseEvent, failEvent, isFront, checkNetwork, keyForAdIDFromNativeAdIdModelMap
                    )
                )
                .withNativeAdOptions(NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build())
                .build()
            // Returns immediately; completion is signalled only through the callbacks above.
            adLoader.loadAd(AdRequest.Builder().build())
        } catch (exception: Exception) { if (AdState.enabled) Log.e("AdLibrary_error", "preloadNativeAd: ${exception.message}"); listener?.adException() }
    }
}
