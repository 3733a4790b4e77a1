package sms.app.messages.app.message.box.message.me.premium

import android.app.Activity
import sms.app.messages.app.message.box.message.me.dialog3.showPremiumDialog

/**
 * Gate of a pro feature on a settings row: the premium dialog decides, and the row's action runs
 * only once the feature is granted (premium user, or the unlocking ad was watched).
 */
object ProFeatureGate {
    @JvmStatic
    fun show(activity: Activity, activityName: String, featureName: String, onGranted: () -> Unit) {
        showPremiumDialog(activity, activityName, featureName) { granted ->
            if (granted) onGranted()
        }
    }
}
