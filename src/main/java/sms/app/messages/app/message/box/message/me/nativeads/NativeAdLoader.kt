/*
 * Loads Google Mobile Ads native ads for list slots in two ways: it either binds one into a
 * FrameLayout (loadAndShowNativeAdInList) or only fetches it onto an AdDataModel
 * (loadNativeAdInList). Both follow the same order. First they require AdState.initialized to be
 * false, ads to be enabled and a Wi-Fi or cellular network. Next they reuse an ad already on the
 * model, then the shared AdCache.cachedModel when its key matches androidId and
 * NativeAdUtils.enabled is false. Otherwise they clear that cache, pick the first or back ad unit
 * id from AdState.nativeModels, report a request event and start an AdLoader. Results return
 * through callBack, callBackFailed and the optional AdFinishListener.
 */
package sms.app.messages.app.message.box.message.me.nativeads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.showView
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adcache.AdCache
import sms.app.messages.app.message.box.message.me.ads5.AdState

/**
 * Holds no fields of its own; the shared state it reads and writes lives in AdState, AdCache and
 * NativeAdUtils.enabled, so calls from different screens affect each other's cache claims.
 */
object NativeAdLoader {
    /**
     * Fills frameAdContainer with a native ad. An ad already on nativeAdPosition wins, then the
     * shared cached ad, and only then a fresh request whose listeners receive the container and
     * layout.
     */
    @JvmStatic
    fun loadAndShowNativeAdInList(
        ctx: Activity,
        screenName: String,
        isAdEnabled: Boolean,
        loadPreValidate: Boolean,
        frameAdContainer: FrameLayout,
        layoutType: String,
        nativeAdPosition: AdDataModel?,
        adType: Int,
        nativePositions: ArrayList<Int>?,
        androidId: String,
        callBack: Function2<AdDataModel?, Int, Unit>,
        callBackFailed: Function2<AdDataModel?, Int, Unit>,
        listener: AdFinishListener?,
        useFirstId: Boolean
    ) {
        // Declared outside the try so the cache and loader steps can use it; every path that gets
        // past the gate if/else has run the connected branch, so it is non-null from the cache
        // check onward.
        var nativeAdLayout: NativeAdLayout? = null
        try {
            // Ads are attempted only when AdState.initialized is false and the caller enables
            // them; failing either check ends in the else branch below, with a hidden container
            // and adFreeOrDisabled.
            if (!AdState.initialized && isAdEnabled) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val n: Network? = cm.activeNetwork
                val networkCapabilities = cm.getNetworkCapabilities(n)

                // Only Wi-Fi or cellular transports count as online: null capabilities (no active
                // network) or an Ethernet-only network give false, and the slot is skipped.
                val isConnected = (networkCapabilities != null) && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        )

                if (isConnected) {
                    frameAdContainer.showView()
                    frameAdContainer.removeAllViews()

                    // Create NativeAdLayout with dynamic layout type
                    nativeAdLayout = NativeAdLayout(
                        ctx, layoutType, loadPreValidate, AdState.adsLoaded, nativePositions, AdState.loadedModels
                    )

                    frameAdContainer.showView()
                    frameAdContainer.removeAllViews()

                    // The shimmer is hidden before any ad data exists; each assignment below
                    // registers a child view with the NativeAdView as the matching ad asset, so
                    // the SDK can attribute clicks and impressions to it.
                    nativeAdLayout.hideShimmer()
                    nativeAdLayout.mainNativeAdView?.headlineView = nativeAdLayout.titleTextView
                    nativeAdLayout.mainNativeAdView?.bodyView = nativeAdLayout.descriptionTextView
                    nativeAdLayout.mainNativeAdView?.callToActionView = nativeAdLayout.callToActionButton
                    nativeAdLayout.mainNativeAdView?.iconView = nativeAdLayout.iconImageView
                    nativeAdLayout.mainNativeAdView?.mediaView = nativeAdLayout.mediaView
                    nativeAdLayout.mainNativeAdView?.storeView = nativeAdLayout.storeTextView
                    nativeAdLayout.mainNativeAdView?.starRatingView = nativeAdLayout.starRatingTextView
                    nativeAdLayout.mainNativeAdView?.advertiserView = nativeAdLayout.advertiserTextView
                    nativeAdLayout.mainNativeAdView?.priceView = nativeAdLayout.priceTextView

                    // The layout is attached before it is populated, so every later population
                    // step, here or in the loaded listener, fills a view that is already on
                    // screen.
                    frameAdContainer.addView(nativeAdLayout)

                    // Check if we have a preloaded ad in the model
                    val nativeAd = nativeAdPosition?.mNativeAd
                    // An ad already stored on the model is shown with no network request; no cache
                    // claim or event is made on this path.
                    if (nativeAd != null) {
                        // Use the preloaded ad
                        nativeAdLayout.release()
                        // Populates the released layout with the stored ad; callBackFailed
                        // receives null as the model here, whereas the cache path below passes the
                        // model.
                        NativeAdUtils.populateNativeAdView(ctx, nativeAd, nativeAdLayout)
                        callBackFailed.invoke(null, adType)
                        listener?.adLoaded()
                        return
                    }
                } else {
                    // No usable transport: the slot is hidden and reported as ad-free rather than
                    // failed.
                    frameAdContainer.hideView()
                    callBackFailed.invoke(null, adType)
                    listener?.adFreeOrDisabled()
                    return
                }
            }
            else{
                // Reached when AdState.initialized is true or isAdEnabled is false; reported
                // exactly like being offline.
                frameAdContainer.hideView()
                callBackFailed.invoke(null, adType)
                listener?.adFreeOrDisabled()
                return

            }

            // If no preloaded ad, use the cached one or load a new one
            val cachedAdModel = AdCache.cachedModel
            // The cached ad is claimed only when it was stored for this same androidId and nobody
            // has claimed it yet. Example: with a cache for chat, the first call for chat uses it
            // and sets enabled; a second call for chat misses, reaches the reset below and
            // requests a fresh ad.
            if (cachedAdModel != null && !NativeAdUtils.enabled &&
                cachedAdModel.keyForAdIDFromNativeAdIdModelMap == androidId
            ) {
                NativeAdUtils.enabled = true

                // Clean up existing layout if needed
                if (nativeAdLayout != null) {
                    nativeAdLayout.release()
                }

                if (nativeAdPosition != null) {
                    // Copying the cached ad onto the caller's model makes later binds of this slot
                    // take the stored-ad path above; cachedActName records the screen that used
                    // it.
                    nativeAdPosition.mNativeAd = cachedAdModel.mNativeAd
                }
                AdCache.cachedActName = screenName

                val nativeAd = nativeAdPosition?.mNativeAd
                NativeAdUtils.populateNativeAdView(ctx, nativeAd!!, nativeAdLayout!!)
                callBackFailed.invoke(nativeAdPosition, adType)
                listener?.adLoaded()
                return
            }

            // Any unclaimed or mismatched cache entry is dropped here. Since cachedActName is now
            // null, the request event below gets screenName and a null fourth argument.
            AdCache.cachedActName = null
            AdCache.cachedModel = null
            NativeAdUtils.enabled = false

            // Build event key from `androidId`
            val event = if (androidId == ctx.resources.getString(R.string.ADLIB_CONST_NONE)) {
                "ads_native"
            } else if (androidId != ctx.resources.getString(R.string.ADLIB_CONST_APP)) {
                "ads_native_${androidId}"
            } else {
                "ads_native"
            }

            // Declared without initialisers so Kotlin's definite-assignment check forces every
            // branch below to set all seven names before they go to the listener.
            val eventRequest: String
            val eventLoad: String
            val eventOpen: String
            val eventClose: String
            val eventImpression: String
            val eventClick: String
            val eventFtl: String

            // useFirstId selects firstId with f_ event names, otherwise backId with b_ names; a
            // missing AdState.nativeModels entry gives a null id either way.
            val adId = if (useFirstId) {
                eventFtl = "f_ftl"
                val adIdModel = AdState.nativeModels[androidId]

                eventRequest = "f_request"
                eventLoad = "f_load"
                eventOpen = "f_open"
                eventClose = "f_close"
                eventImpression = "f_impr"
                eventClick = "f_click"

                adIdModel?.firstId
            } else {
                val adIdModel = AdState.nativeModels[androidId]
                if (adIdModel != null) {
                    eventRequest = "b_request"
                    eventLoad = "b_load"
                    eventOpen = "b_open"
                    eventClose = "b_close"
                    eventImpression = "b_impr"
                    eventClick = "b_click"
                    eventFtl = "b_ftl"
                    adIdModel.backId
                } else {
                    eventRequest = "b_request"
                    eventLoad = "b_load"
                    eventOpen = "b_open"
                    eventClose = "b_close"
                    eventImpression = "b_impr"
                    eventClick = "b_click"
                    eventFtl = "b_ftl"
                    null
                }
            }

            // Without an ad unit id no request is made: the container is hidden and only adFailed
            // is reported, with neither callBack nor callBackFailed invoked.
            if (adId == null) {
                val message = "loadNativeAdRecyclerview: Ad id not found for $androidId"
                if (AdState.enabled) {
                    Log.e("AdLibrary_error", message)
                }
                frameAdContainer.hideView()
                listener?.adFailed()
                return
            }

            // Reports the request before loading, with event as the key and the f_ or b_ request
            // name chosen above.
            AdState.onAdEvent.invoke(event, eventRequest, AdCache.cachedActName ?: screenName, if (AdCache.cachedActName != null) screenName else null,null )

            // The loaded listener gets the layout and model to populate. NativeAdListener receives
            // every argument of this call plus the chosen ad id and the event names for load,
            // open, click, close and impression.
            val adLoader = AdLoader.Builder(ctx, adId)
            // OnLoadedListener implementation.
            adLoader.forNativeAd(
                NativeAdLoadedListener(
                    nativeAdLayout, ctx, nativeAdPosition, callBackFailed, adType, listener
                )
            )
                .withAdListener(
                    NativeAdListener(
                        event,
                        eventFtl,
                        screenName,
                        useFirstId,
                        ctx,
                        isAdEnabled,
                        loadPreValidate,
                        frameAdContainer,
                        layoutType,
                        nativeAdPosition,
                        adType,
                        nativePositions,
                        androidId,
                        callBack,
                        callBackFailed,
                        listener,
                        eventClick,
                        eventLoad,
                        adId,
                        eventClose,
                        eventOpen,
                        eventImpression
                    )
                )
                .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                .build()
                .loadAd(AdRequest.Builder().build())
        } catch (e: Exception) {
            // Any exception in the steps above is logged only when AdState.enabled is set, and is
            // reported as callBackFailed with a null model plus adException; the container's
            // visibility is left as it was.
            val message = "loadAndShowNativeAdInList : ${e.message}"
            if (AdState.enabled) {
                Log.e("AdLibrary_error", message)
            }
            callBackFailed.invoke(null, adType)
            listener?.adException()
        }
    }

    /**
     * Fetches a native ad for nativeAdPosition without touching any view, in the same gate, cache
     * and request order as loadAndShowNativeAdInList. The cache path stores the ad on the model,
     * where the other method's stored-ad check finds it.
     */
    @JvmStatic
    fun loadNativeAdInList(
        ctx: Activity,
        screenName: String,
        isAdEnabled: Boolean,
        nativeAdPosition: AdDataModel?,
        adType: Int,
        androidId: String,
        callBack: Function2<AdDataModel?, Int, Unit>,
        callBackFailed: Function2<AdDataModel?, Int, Unit>,
        listener: AdFinishListener?,
        useFirstId: Boolean
    ) {
        try {
            // Here isAdEnabled is tested together with connectivity instead of in this first
            // check, but both failures end the same way, with callBackFailed and adFreeOrDisabled.
            if (!AdState.initialized) {
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val n: Network? = cm.activeNetwork
                val networkCapabilities = cm.getNetworkCapabilities(n)

                val isConnected = (networkCapabilities != null) && (networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_WIFI
                ) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        )

                if (isConnected && isAdEnabled) {
                    // Nothing to fetch when the model already holds an ad; the caller still gets
                    // callBackFailed with null and adLoaded.
                    if (nativeAdPosition?.mNativeAd != null) {
                        // Already loaded, skip
                        callBackFailed.invoke(null, adType)
                        listener?.adLoaded()
                        return
                    } else {
                        val cachedAdModel = AdCache.cachedModel
                        // Same single-claim rule for the shared cache as in
                        // loadAndShowNativeAdInList, but only the model is filled; nothing is
                        // populated.
                        if (cachedAdModel != null && !NativeAdUtils.enabled &&
                            cachedAdModel.keyForAdIDFromNativeAdIdModelMap == androidId
                        ) {
                            NativeAdUtils.enabled = true
                            AdCache.cachedActName = screenName
                            if (nativeAdPosition != null) {
                                nativeAdPosition.mNativeAd = cachedAdModel.mNativeAd
                            }

                            callBackFailed.invoke(nativeAdPosition, adType)
                            listener?.adLoaded()
                            return
                        } else {
                            // Drops an unclaimed or mismatched cache entry before requesting a new
                            // ad, which also releases the claim flag for the next caller.
                            AdCache.cachedActName = null
                            AdCache.cachedModel = null
                            NativeAdUtils.enabled = false

                            // Build event key from `androidId`
                            val event = if (androidId == ctx.resources.getString(R.string.ADLIB_CONST_NONE)) {
                                "ads_native"
                            } else if (androidId != ctx.resources.getString(R.string.ADLIB_CONST_APP)) {
                                "ads_native_${androidId}"
                            } else {
                                "ads_native"
                            }

                            val eventRequest: String
                            val eventLoad: String
                            val eventOpen: String
                            val eventClose: String
                            val eventImpression: String
                            val eventClick: String
                            val eventFtl: String

                            // Same choice of id and event names as in loadAndShowNativeAdInList;
                            // eventFtl is assigned before the inner branch here, with the same
                            // result.
                            val adId = if (useFirstId) {
                                eventFtl = "f_ftl"
                                val adIdModel = AdState.nativeModels[androidId]

                                eventRequest = "f_request"
                                eventLoad = "f_load"
                                eventOpen = "f_open"
                                eventClose = "f_close"
                                eventImpression = "f_impr"
                                eventClick = "f_click"

                                adIdModel?.firstId
                            } else {
                                eventFtl = "b_ftl"
                                val adIdModel = AdState.nativeModels[androidId]

                                if (adIdModel != null) {
                                    eventRequest = "b_request"
                                    eventLoad = "b_load"
                                    eventOpen = "b_open"
                                    eventClose = "b_close"
                                    eventImpression = "b_impr"
                                    eventClick = "b_click"
                                    adIdModel.backId
                                } else {
                                    eventRequest = "b_request"
                                    eventLoad = "b_load"
                                    eventOpen = "b_open"
                                    eventClose = "b_close"
                                    eventImpression = "b_impr"
                                    eventClick = "b_click"
                                    null
                                }
                            }

                            // A missing ad unit id is reported through callBack with the model,
                            // together with adFailed; the show variant invokes neither callback on
                            // this path.
                            if (adId == null) {
                                val message = "loadNativeAdRecyclerview: Ad id not found for $androidId"
                                if (AdState.enabled) {
                                    Log.e("AdLibrary_error", message)
                                }
                                callBack.invoke(nativeAdPosition, adType)
                                listener?.adFailed()
                                return
                            }

                            // cachedActName was cleared just above, so this reports screenName as
                            // the screen and null as the second name.
                            AdState.onAdEvent.invoke(event, eventRequest, AdCache.cachedActName ?: screenName, if (AdCache.cachedActName != null) screenName else null,null )

                            // Uses the NativeAdLoadedListener constructor that takes androidId and
                            // screenName instead of a layout, with AdEventListener in place of
                            // NativeAdListener.
                            val adLoader: AdLoader = AdLoader.Builder(ctx, adId)
                                // OnLoadedListener implementation.
                                .forNativeAd(
                                    NativeAdLoadedListener(
                                        nativeAdPosition, callBackFailed, adType, androidId, screenName, listener
                                    )
                                )
                                .withAdListener(
                                    AdEventListener(
                                        event,
                                        eventFtl,
                                        screenName,
                                        useFirstId,
                                        ctx,
                                        isAdEnabled,
                                        nativeAdPosition,
                                        adType,
                                        androidId,
                                        callBack,
                                        callBackFailed,
                                        listener,
                                        eventClick,
                                        eventLoad,
                                        adId,
                                        eventClose,
                                        eventOpen,
                                        eventImpression
                                    )
                                )
                                .withNativeAdOptions(NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build())
                                .build()
                            // loadAd is asynchronous: this method returns at once, and the outcome
                            // arrives later through the two listeners.
                            adLoader.loadAd(AdRequest.Builder().build())
                        }
                    }
                } else {
                    // Reached when offline or when isAdEnabled is false.
                    callBackFailed.invoke(null, adType)
                    listener?.adFreeOrDisabled()
                }
            } else {
                // Reached when AdState.initialized is true.
                callBackFailed.invoke(null, adType)
                listener?.adFreeOrDisabled()
            }
        } catch (e: Exception) {
            // Any exception is logged only when AdState.enabled is set, then reported as
            // callBackFailed with a null model and adException.
            val message = "loadNativeAdInList : ${e.message}"
            if (AdState.enabled) {
                Log.e("AdLibrary_error", message)
            }
            callBackFailed.invoke(null, adType)
            listener?.adException()
        }
    }
}
