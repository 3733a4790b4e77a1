/*
 * Loads adaptive inline banner ads from the mobile ads SDK, either into a given FrameLayout or for
 * a list row identified by an AdDataModel and a position. Both loaders use the same gate:
 * AdState.initialized must be false, the active network must report Wi-Fi or cellular transport,
 * and successFail must be true. If the gate fails, the caller gets adFreeOrDisabled. The ad unit
 * id comes from AdState.bannerModels under the given key: firstId with f_ event keys for front
 * requests, or backId with b_ keys otherwise. The listener objects get these keys to report later
 * SDK events, and any exception is logged when AdState.enabled and reported as adException.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import com.selrabex.common.utilities.ads.utils.hideView
import sms.app.messages.app.message.box.message.me.R
import androidx.core.content.ContextCompat
import sms.app.messages.app.message.box.message.me.ads5.AdState
import sms.app.messages.app.message.box.message.me.holder.AdHolder
import sms.app.messages.app.message.box.message.me.screen.AdProviderFactory
import sms.app.messages.app.message.box.message.me.screen.AdSizeProvider
import sms.app.messages.app.message.box.message.me.shimmer.AdController

object BannerAds {

    /**
     * Tag for every error log here; messages are written only while AdState.enabled is true.
     */
    private const val TAG = "AdLibrary_error"

    // Width of the current window in dp
    @JvmStatic
    fun getAdWidthDp(activity: Activity): Int {
        // The factory result is cast to AdSizeProvider, so a provider of another type throws
        // ClassCastException, which loadBannerAds turns into adException.
        val displayMetrics = (AdProviderFactory.getAdSizeProvider() as AdSizeProvider).getScreenSize(activity)
        val x = displayMetrics.bounds.width()
        // The bounds are in pixels, and dividing by density gives dp, e.g. 1080 px at density 2.75
        // is 392.7, truncated to 392.
        val y = x / activity.resources.displayMetrics.density
        return y.toInt()
    }


    @JvmStatic
    fun loadBannerAds(
        activity: Activity,
        isFront: Boolean,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        successFail: Boolean,
        bannerAdFrameLayout: FrameLayout,
        maxHeight: Int?,
        showShimmer: Boolean,
        listener: AdFinishListener?
    ) {
        try {
            // The holder stays empty when showShimmer is false, so every later use of its value
            // goes through a null-safe call; it is also passed to InlineBannerListener.
            val adHolder = AdHolder<AdController>()
            if (showShimmer) {
                // Placeholder shown while the banner loads
                val height = maxHeight ?: 50
                adHolder.value = AdController(activity).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    addView(View(activity).apply {
                        // Converts dp to pixels, e.g. 50 dp at density 3.0 gives a 150 px tall
                        // placeholder.
                        val heightInPx = (height * activity.resources.displayMetrics.density).toInt()
                        layoutParams = FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightInPx
                        ).apply {
                            gravity = Gravity.CENTER_HORIZONTAL
                        }
                        setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
                    })
                }
                // Clearing first leaves the placeholder as the frame's only child, which drops any
                // earlier ad or placeholder.
                bannerAdFrameLayout.removeAllViews()
                bannerAdFrameLayout.addView(adHolder.value)
                adHolder.value?.startShimmer()
            }
            // Loading is attempted only while AdState.initialized is false; otherwise control
            // falls to the hide path below.
            if (!AdState.initialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // A null capabilities (no active network) or a network with neither Wi-Fi nor
                // cellular transport, such as Ethernet, skips loading just like successFail being
                // false.
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                    successFail
                ) {
                    // A key equal to the ADLIB_CONST_NONE or ADLIB_CONST_APP string gets the plain
                    // "ads_banner" prefix, and any other key is appended, e.g. key "home" gives
                    // "ads_banner_home".
                    val eventPrefix = if (keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(
                            R.string.ADLIB_CONST_NONE
                        ) || keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)
                    ) {
                        "ads_banner"
                    } else {
                        "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                    }

                    val id: String?
                    val requestKey: String
                    val ftlKey: String
                    val loadKey: String
                    val imprKey: String
                    val opnKey: String
                    val closeKey: String
                    val clickKey: String
                    if (isFront) {
                        id = AdState.bannerModels[keyForAdIDFromBannerAdIdModelMap]?.firstId
                        requestKey = "f_request"
                        ftlKey = "f_ftl"
                        loadKey = "f_load"
                        imprKey = "f_impr"
                        opnKey = "f_open"
                        closeKey = "f_close"
                        clickKey = "f_click"
                    } else {
                        id = AdState.bannerModels[keyForAdIDFromBannerAdIdModelMap]?.backId
                        requestKey = "b_request"
                        ftlKey = "b_ftl"
                        loadKey = "b_load"
                        imprKey = "b_impr"
                        opnKey = "b_open"
                        closeKey = "b_close"
                        clickKey = "b_click"
                    }
                    // A missing model, a null id or an empty id ends here: no request event is
                    // logged, the placeholder (or, without shimmer, the whole frame) is hidden,
                    // and adFailed is reported.
                    if (id.isNullOrEmpty()) {
                        if (AdState.enabled) Log.e(TAG, "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                        if (showShimmer) {
                            adHolder.value?.stopShimmer()
                            adHolder.value?.let { it.hideView() }
                        } else {
                            bannerAdFrameLayout.removeAllViews()
                            bannerAdFrameLayout.hideView()
                        }
                        listener?.adFailed()
                        return
                    }

                    // The request event is logged before the AdView is built, so it is counted
                    // even if a later step throws.
                    AdState.onAdEvent(eventPrefix, requestKey, actName, null, null)

                    val adView = AdView(activity).apply {

                        // With maxHeight, the inline adaptive size is capped at that height in dp;
                        // without it, the SDK picks the height for the current orientation. Both
                        // use the window width from getAdWidthDp.
                        adSize = maxHeight?.let { AdSize.getInlineAdaptiveBannerAdSize(getAdWidthDp(activity), it) } ?: AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity,
                            getAdWidthDp(activity)
                        )
                        adUnitId = id
                    }

                    val adRequest = AdRequest.Builder().build()
                    // Gets the frame, the placeholder holder, the event keys and the original call
                    // arguments, so the load result and the later impression, open, close and
                    // click events can be handled outside this method.
                    adView.adListener = InlineBannerListener(
                        bannerAdFrameLayout,
                        showShimmer,
                        adHolder,
                        adView,
                        eventPrefix,
                        loadKey,
                        actName,
                        activity,
                        listener,
                        ftlKey,
                        isFront,
                        keyForAdIDFromBannerAdIdModelMap,
                        successFail,
                        maxHeight,
                        clickKey,
                        imprKey,
                        closeKey,
                        opnKey
                    )
                    adView.loadAd(adRequest)
                    // Returning here skips the hide path, so the placeholder stays visible until
                    // the listener acts.
                    return
                }
            }
            // Reached when the gate fails: the placeholder is stopped and hidden, the frame is
            // cleared and hidden, and adFreeOrDisabled is reported.
            if (showShimmer) {
                adHolder.value?.stopShimmer()
                adHolder.value?.let { it.hideView() }
            }
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.hideView()
            listener?.adFreeOrDisabled()
        } catch(e: Exception) {
            // The key is included so the log shows which placement failed.
            val exKey = "loadBannerAds: $keyForAdIDFromBannerAdIdModelMap"
            if (AdState.enabled) Log.e(TAG, "$exKey ${e.message}")
            listener?.adException()
        }
    }

    /**
     * Unlike loadBannerAds, this takes no frame and draws no placeholder. adDataModel and
     * adPosition go to BannerAdListener and to the fail callback, so the caller can match the
     * result to its list row.
     */
    @JvmStatic
    fun loadInlineBannerAdsInList(
        activity: Activity,
        isFront: Boolean,
        actName: String,
        keyForAdIDFromBannerAdIdModelMap: String,
        successFail: Boolean,
        listener: AdFinishListener?,
        adDataModel: AdDataModel?,
        adPosition: Int,
        maxHeight: Int?,
        onAdLoaded: ((AdDataModel?, Int) -> Unit)?,
        giveCallBackOnAdFailToLoad: ((AdDataModel?, Int) -> Unit)?,
    ) {
        try {

            if (!AdState.initialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                    successFail
                ) {
                    val eventPrefix = if (keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(
                            R.string.ADLIB_CONST_NONE
                        ) || keyForAdIDFromBannerAdIdModelMap == activity.resources.getString(R.string.ADLIB_CONST_APP)
                    ) {
                        "ads_banner"
                    } else {
                        "ads_banner_$keyForAdIDFromBannerAdIdModelMap"
                    }

                    val requestKey: String
                    val ftlKey: String
                    val loadKey: String
                    val imprKey: String
                    val opnKey: String
                    val closeKey: String
                    val clickKey: String
                    if (isFront) {
                        requestKey = "f_request"
                        ftlKey = "f_ftl"
                        loadKey = "f_load"
                        imprKey = "f_impr"
                        opnKey = "f_open"
                        closeKey = "f_close"
                        clickKey = "f_click"
                    } else {
                        requestKey = "b_request"
                        ftlKey = "b_ftl"
                        loadKey = "b_load"
                        imprKey = "b_impr"
                        opnKey = "b_open"
                        closeKey = "b_close"
                        clickKey = "b_click"
                    }

                    // Uses the same front/back choice as loadBannerAds: firstId for front
                    // requests, backId otherwise.
                    val id = if (isFront) AdState.bannerModels[keyForAdIDFromBannerAdIdModelMap]?.firstId else AdState.bannerModels[keyForAdIDFromBannerAdIdModelMap]?.backId

                    // Only a null id skips loading here; an empty id still logs a request and
                    // builds an AdView.
                    id?.let { adId ->
                        AdState.onAdEvent(eventPrefix, requestKey, actName, null, null)
                        val adView = AdView(activity).apply {
                            // Sized the same way as in loadBannerAds, from maxHeight or the
                            // current orientation and the window width.
                            adSize = maxHeight?.let { AdSize.getInlineAdaptiveBannerAdSize(getAdWidthDp(activity), it) } ?: AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(activity,
                                getAdWidthDp(activity)
                            )
                            adUnitId = adId
                        }
                        adView.loadAd(AdRequest.Builder().build())
                        adView.adListener = BannerAdListener(
                            adView,
                            eventPrefix,
                            loadKey,
                            actName,
                            activity,
                            onAdLoaded,
                            adDataModel,
                            adPosition,
                            listener,
                            ftlKey,
                            isFront,
                            keyForAdIDFromBannerAdIdModelMap,
                            successFail,
                            maxHeight,
                            giveCallBackOnAdFailToLoad,
                            clickKey,
                            imprKey,
                            closeKey,
                            opnKey
                        )
                        return
                    }
                    // Reached when the model or its id is null; the listener is then told
                    // adFailed and the fail callback runs.
                    if (AdState.enabled) Log.e(TAG, "loadBannerAds: Ad id not found for $keyForAdIDFromBannerAdIdModelMap")
                    listener?.adFailed()
                    giveCallBackOnAdFailToLoad?.invoke(adDataModel, adPosition)
                    return
                }
            }
            // When the gate fails, only adFreeOrDisabled is reported; the fail callback is not
            // invoked and nothing is hidden.
            listener?.adFreeOrDisabled()

        } catch(e: Exception) {
            // Labeled with this method's name, so its log lines differ from those of
            // loadBannerAds.
            val exKey = "loadInlineBannerAdsInList: $keyForAdIDFromBannerAdIdModelMap"
            if (AdState.enabled) Log.e(TAG, "$exKey ${e.message}")
            listener?.adException()
        }
    }

}
