package sms.app.messages.app.message.box.message.me.utils

import android.app.Activity
import com.selrabex.common.utilities.ads.AdModuleController

/**
 * Starts the ads SDK for a screen that shows ads before the app's home (it does nothing more when
 * it is already running); onReady runs when this call starts it.
 */
fun initScreenAds(activity: Activity, onReady: Function0<*>) {
    AdModuleController.with().initializeMobileAdsNetwork(activity) { onReady.invoke() }
}
