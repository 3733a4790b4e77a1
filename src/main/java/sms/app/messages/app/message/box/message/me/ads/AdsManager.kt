package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyleCompact
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.loadInterstitialAd as loadInterstitial
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2

/**
 * The ad requests of a settings screen (interstitial, native, banner) with its remote switches;
 * each goes to the me.ads2 call of the same kind.
 */
object AdsManager {
    /** Loads the back-press interstitial of screenName ahead of time, if isEnabled. */
    fun loadInterstitialAd(activity: Activity, screenName: String, isEnabled: Boolean) {
        loadInterstitial(activity, screenName, null, isEnabled)
    }

    /** The native ad layout of the large-screen placement, coloured from the activity's theme. */
    fun getNativeAdUnit(activity: Activity): String = buildNativeAdStyleCompact(activity)

    /** A native ad of the given layout in adContainer. */
    fun showNativeAd(
        activity: Activity,
        adId: String,
        canSaveAdInMap: Boolean,
        canAdCache: Boolean,
        nativeAdType: String,
        adContainer: FrameLayout
    ) {
        showNativeAd2(activity, adId, canSaveAdInMap, canAdCache, nativeAdType, nativeAdFrameLayout = adContainer)
    }

    /**
     * A banner in adContainer: the ad key admobUnit (the app-wide one when null), square when
     * onInternet is set for the large-screen placement; onAdLoaded / onAdFailed report the outcome.
     */
    fun showBannerAd(
        activity: Activity,
        screenName: String,
        admobUnit: String? = null,
        isEnabled: Boolean,
        adContainer: FrameLayout,
        onInternet: Boolean,
        onAdLoaded: (() -> Unit)? = null,
        onAdFailed: (() -> Unit)? = null
    ) {
        loadBannerAd(activity, screenName, admobUnit, isEnabled, adContainer, onInternet, onAdLoaded = onAdLoaded, onAdFailed = onAdFailed)
    }
}
