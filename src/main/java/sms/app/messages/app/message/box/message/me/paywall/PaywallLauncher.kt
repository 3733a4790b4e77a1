package sms.app.messages.app.message.box.message.me.paywall

import android.app.Activity
import sms.app.messages.app.message.box.message.ads.inlist.showPaywall

/** Opens the paywall from a screen (ads.inlist showPaywall). */
object PaywallLauncher {
    @JvmStatic
    fun show(activity: Activity, fromScreen: String, closePopOnGetFree: Boolean) {
        activity.showPaywall(fromScreen, closePopOnGetFree)
    }
}
