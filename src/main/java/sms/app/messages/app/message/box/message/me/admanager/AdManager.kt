package sms.app.messages.app.message.box.message.me.admanager

import android.app.Activity
import android.widget.FrameLayout
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.ads2.buildNativeAdStyleCompact
import sms.app.messages.app.message.box.message.me.ads2.loadBannerAd
import sms.app.messages.app.message.box.message.me.ads2.loadInterstitialAd
import sms.app.messages.app.message.box.message.me.ads2.showNativeAd2

/**
 * The ad requests of a screen, by the names the theme screen uses (each is the me.ads2 call of the
 * same kind, placed under the activity's screen name), and the start-up of the ad and analytics
 * helper (me.paywall_model.AdManager) under the names the consent and home code use.
 */
object AdManager {
    /** Makes sure the process's analytics and remote-config helper exists. */
    @JvmStatic
    fun refresh() {
        sms.app.messages.app.message.box.message.me.paywall_model.AdManager.getFirebaseHelper()
    }

    /** Makes sure the process's analytics and remote-config helper exists. */
    @JvmStatic
    fun initAdManager() {
        sms.app.messages.app.message.box.message.me.paywall_model.AdManager.getFirebaseHelper()
    }

    /** Loads the interstitial with ad key IdWithStatus ahead of time, if mainAdStatus. */
    fun loadInterstitial(activity: Activity, IdWithStatus: String, mainAdStatus: Boolean) {
        loadInterstitialAd(activity, activity.getScreenName(), IdWithStatus, mainAdStatus)
    }

    /** The layout of the large native ad, coloured from the activity's theme. */
    fun nativeAdId(activity: Activity): String = buildNativeAdStyleCompact(activity)

    /** A native ad of layout adIDs in showView (ad key secondAdsIDs, the app-wide one when null). */
    fun showNativeAd(
        activity: Activity,
        adFormat: String,
        adStatus: Boolean,
        isSquare: Boolean,
        adIDs: String,
        secondAdsIDs: String?,
        showView: FrameLayout
    ) {
        if (secondAdsIDs == null) {
            showNativeAd2(activity, adFormat, adStatus, isSquare, adIDs, nativeAdFrameLayout = showView)
        } else {
            showNativeAd2(activity, adFormat, adStatus, isSquare, adIDs, secondAdsIDs, showView)
        }
    }

    /** The large-screen banner (square when isSquare) of placement IDs with ad key secondIDs. */
    fun showBannerAd(activity: Activity, IDs: String, secondIDs: String, showView: FrameLayout, isSquare: Boolean) {
        loadBannerAd(activity, IDs, secondIDs, false, showView, isSquare)
    }

    /** The screen's banner with ad key IDs, if isEnable; showFrame and showOverlay get the outcome. */
    fun showBannerAd(
        activity: Activity,
        IDs: String,
        isEnable: Boolean,
        showView: FrameLayout,
        showFrame: Function0<*>,
        showOverlay: Function0<*>
    ) {
        loadBannerAd(activity, activity.getScreenName(), IDs, isEnable, showView, onAdLoaded = showFrame, onAdFailed = showOverlay)
    }
}
