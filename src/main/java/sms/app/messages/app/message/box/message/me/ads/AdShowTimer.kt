/*
 * Waits, polling once a second for up to delayMillis, until the interstitial or app-open ad chosen
 * by adType is ready, then asks AdModuleController to show it with finishListener. If the wait
 * runs out, onFinish still runs and asks for the ad anyway. Ad types other than those two are
 * never shown: the listener's adFinished is posted after a further delayMillis.
 */
package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.interstitial.InterstitialAdManager

class AdShowTimer(private val delayMillis: Long, private val adType: Int, private val activity: Activity, private val actName: String, private val controller: AdModuleController, private val adKey: String, private val finishListener: AdFinishListener) : CountDownTimer(delayMillis, 1000) {
    companion object {
        const val NO_AD_TYPE = 0
    }

    override fun onTick(millisUntilFinished: Long) {
        // Wait until the requested ad is ready; any other ad type finishes right away
        if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            if (!InterstitialAdManager.isInterstitialReady(actName)) return
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN) &&
            !controller.isSplashOpenAdAvailable()
        ) return
        // cancel stops later ticks and the timer's own onFinish, so calling onFinish here shows
        // the ad only once. For example, with delayMillis 5000 and the ad ready on a tick about 2
        // s in, it is shown then rather than at 5 s.
        cancel()
        onFinish()

    }

    override fun onFinish() {
        if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_INTERSTITIAL)) {
            controller.showInterstitialAd(
                activity,
                adKey,
                actName,
                true,
                true,
                adFinishListener = finishListener
            )
        } else if (adType == activity.resources.getInteger(R.integer.OPTION_AD_TYPE_APPOPEN))
            controller.showSplashOpenAd(
                activity,
                true,
                adKey,
                finishListener
            )
        else Handler(Looper.myLooper()!!).postDelayed(
            { finishListener.adFinished() },
            delayMillis
        )
    }


}
