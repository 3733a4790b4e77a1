package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * The screen ad calls of this package under the object name the backup and conversation info
 * screens use; each one is the top-level call of the same name.
 */
object AdLoader {

    /** A banner into container if the screen's switch is on (see the top-level loadBannerAd). */
    @JvmStatic
    fun loadBannerAd(
        activity: Activity,
        screenName: String,
        adKey: String?,
        isEnabled: Boolean,
        container: FrameLayout,
        isSquareBanner: Boolean,
        adDataModel: AdDataModel?,
        isCollapsible: Boolean,
        onAdLoaded: Function0<*>?,
        onAdFailed: Function0<*>?
    ) {
        sms.app.messages.app.message.box.message.me.ads2.loadBannerAd(
            activity, screenName, adKey, isEnabled, container, isSquareBanner, adDataModel, isCollapsible, onAdLoaded, onAdFailed
        )
    }

    /** The interstitial for adKey (the app-wide one when null) if the switch is on. */
    @JvmStatic
    fun showInterstitialAd(activity: Activity, screenName: String, adKey: String?, isEnabled: Boolean) {
        sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd(activity, screenName, adKey, isEnabled)
    }

    /** The back-press interstitial of a screen: the same request as showInterstitialAd. */
    @JvmStatic
    fun showInterstitialAd2(activity: Activity, screenName: String, adKey: String?, isEnabled: Boolean) {
        showInterstitialAd(activity, screenName, adKey, isEnabled)
    }
}
