package sms.app.messages.app.message.box.message.me.interstitial

import android.app.Activity
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener

/**
 * Shows an interstitial (InterstitialAdManager) and runs onFinished when it was shown and closed,
 * failed or was skipped, onUnavailable when the user is ad-free or ads are off.
 */
object InterstitialHelper {
    @JvmStatic
    fun show(
        activity: Activity, actName: String, adKey: String, delayDismissEnable: Boolean, canDisplayAd: Boolean,
        isSplashAd: Boolean, canRequestAd: Boolean, onFinished: () -> Unit, onUnavailable: () -> Unit, flags: Int
    ) {
        InterstitialAdManager.showInterstitialAd(activity, actName, adKey, delayDismissEnable, isSplashAd, canDisplayAd, canRequestAd,
            object : AdFinishListener() {
                override fun adFinished() = onFinished()
                override fun adFailed() = onFinished()
                override fun adException() = onFinished()
                override fun adSkipped() = onFinished()
                override fun adFreeOrDisabled() = onUnavailable()
            })
    }
}
