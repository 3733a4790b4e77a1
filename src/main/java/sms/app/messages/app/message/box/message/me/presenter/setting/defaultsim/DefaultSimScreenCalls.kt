package sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.ads.inlist.getScreenHeight as screenHeightOf
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName as screenNameOf
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd as loadBanner
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd as showInterstitial
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2

/*
 * The ad and screen calls of the default SIM screen, in the argument names that screen passes;
 * each one is the me.ads2 / ads.inlist call of the same name.
 */

/** The interstitial of this screen (the app-wide ad key), if allowInterstitialAd. */
internal fun showInterstitialAd(context: Activity, adScreenName: String, allowInterstitialAd: Boolean) =
    showInterstitial(context, adScreenName, null, allowInterstitialAd)

/** Height of the activity's window in pixels. */
internal fun getScreenHeight(screenHeight: Activity): Int = screenHeight.screenHeightOf()

/** The screen name the ad placements and events use. */
internal fun getScreenName(screenName: Context): String = screenName.screenNameOf()

/**
 * A native ad in adView: adPlacementContext is the ad id, isNativeAdEnabled whether it may be kept
 * for reuse, freshInstall whether it may be cached, adStepBuilder its layout style, adResourceId
 * the ad key (the app-wide one when null).
 */
internal fun showNativeAd(
    context: Activity,
    adPlacementContext: String,
    isNativeAdEnabled: Boolean,
    freshInstall: Boolean,
    adStepBuilder: String,
    adResourceId: String?,
    adView: FrameLayout
) = if (adResourceId == null) {
    showNativeAd2(context, adPlacementContext, isNativeAdEnabled, freshInstall, adStepBuilder, nativeAdFrameLayout = adView)
} else {
    showNativeAd2(context, adPlacementContext, isNativeAdEnabled, freshInstall, adStepBuilder, adResourceId, adView)
}

/** The square (smallNative) or adaptive banner with ad key adUnitId, requested as the other screens request theirs (switch off). */
internal fun loadBannerAd(context: Activity, adPlacementContext: String, adUnitId: String, adView: FrameLayout, smallNative: Boolean) =
    loadBanner(context, adPlacementContext, adUnitId, false, adView, smallNative)

/** The banner of this screen if isBannerAdEnabled; adInitializer runs when it loads, adContentInitializer when it fails. */
internal fun loadBannerAd(
    context: Activity,
    adPlacementContext: String,
    isBannerAdEnabled: Boolean,
    adView: FrameLayout,
    adInitializer: Function0<*>,
    adContentInitializer: Function0<*>
) = loadBanner(context, adPlacementContext, isEnabled = isBannerAdEnabled, container = adView, onAdLoaded = adInitializer, onAdFailed = adContentInitializer)
