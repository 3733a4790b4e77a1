package sms.app.messages.app.message.box.message.me.utils

import android.app.Activity
import android.content.Intent
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd

/** Where the app goes when a paywall is closed. */
object PaywallNavigator {
    /**
     * Opens [target] from [activity] and finishes [paywall]; when [withInterstitial] is set, an
     * interstitial is shown first and the screen opens once it is closed or could not be shown.
     */
    @JvmStatic
    fun openScreen(activity: Activity, target: Class<*>, paywall: Activity, withInterstitial: Boolean) {
        showInterstitialAd(activity, "paywall", null, withInterstitial) {
            activity.startActivity(Intent(activity, target))
            paywall.finish()
        }
    }
}
