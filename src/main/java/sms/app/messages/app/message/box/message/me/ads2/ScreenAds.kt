@file:JvmName("AdLoaderKt")
@file:JvmMultifileClass

package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads3.BannerAds
import sms.app.messages.app.message.box.message.me.ads5.AdState

/*
 * The ad calls the screens make: each one checks the screen's remote switch and hands the request
 * to AdModuleController, which checks the ad-free state and the network itself.
 */

/**
 * Sets the ad module up once at app start (ad-free state, screens without app-open ads, ids) and
 * starts the ads SDK.
 */
fun initAds(activity: Activity, openAdPreventedActivities: ArrayList<Class<*>>, screenName: String) {
    activity.setupAdModule(openAdPreventedActivities) { }
    AdModuleController.with().initializeMobileAdsNetwork(activity) { hasAdapters ->
        if (AdState.enabled) Log.d("AdLibrary", "$screenName: ads initialised, adapters: $hasAdapters")
    }
}

/** The ad key a screen uses when it has none of its own. */
fun defaultAdId(activity: Activity): String = activity.getString(R.string.ADLIB_CONST_APP)

/** The width of the screen's window in dp. */
fun screenWidth(activity: Activity): Int = BannerAds.getAdWidthDp(activity)

/**
 * Shows the interstitial for adKey (the app-wide one when null) if the screen's switch is on;
 * onClosed runs when the ad is closed or could not be shown, or at once when the switch is off.
 */
fun showInterstitialAd(activity: Activity, screenName: String, adKey: String? = null, isEnabled: Boolean, onClosed: Function0<*>? = null) {
    if (!isEnabled) {
        onClosed?.invoke()
        return
    }
    showInterstitialAd2(activity, screenName, adKey ?: defaultAdId(activity), canCloseAd = { onClosed?.invoke() }, failedCallback = { onClosed?.invoke() })
}

/** Loads the interstitial for adKey (the app-wide one when null) ahead of time if the switch is on. */
fun loadInterstitialAd(activity: Activity, screenName: String, adKey: String? = null, isEnabled: Boolean) {
    if (isEnabled) loadInterstitial(activity, screenName, adKey ?: defaultAdId(activity))
}

/**
 * Loads a banner into container if the screen's switch is on (an adaptive banner, or a square one);
 * otherwise the container is hidden. onAdLoaded / onAdFailed report the outcome.
 */
fun loadBannerAd(
    activity: Activity,
    screenName: String,
    adKey: String? = null,
    isEnabled: Boolean,
    container: FrameLayout,
    isSquareBanner: Boolean = false,
    adDataModel: AdDataModel? = null,
    isCollapsible: Boolean = false,
    onAdLoaded: Function0<*>? = null,
    onAdFailed: Function0<*>? = null
) {
    AdModuleController.with().loadBanner(
        activity,
        screenName,
        activity.getString(if (isSquareBanner) R.string.ADLIB_CONST_SQUARE_BANNER else R.string.ADLIB_CONST_ADAPTIVE_BANNER),
        isCollapsible,
        isEnabled,
        adDataModel != null,
        container,
        adKey ?: defaultAdId(activity),
        false,
        AdLoadListener({ onAdLoaded?.invoke() }, { onAdFailed?.invoke() })
    )
}

/** The layout of a large native ad (with its media), coloured from the activity's theme. */
fun buildNativeAdStyleCompact(activity: Activity): String = activity.buildMediaNativeAdStyle()

/** The layout of the native ad shown between list rows (rounded or not), coloured from the activity's theme. */
fun getListAdId(activity: Activity, isRoundEdges: Boolean): String = activity.buildNativeAdStyle(isRoundEdges)
