package sms.app.messages.app.message.box.message.me.dialog

import android.app.Activity
import sms.app.messages.app.message.box.message.me.dialog3.showPremiumDialog

/**
 * Opens the premium dialog for a pro feature of the compose screen; the callback gets whether the
 * feature was granted.
 */
fun showProFeatureDialog(activity: Activity, activityName: String, featureName: String, callback: Function1<Boolean, *>) {
    showPremiumDialog(activity, activityName, featureName) { granted -> callback.invoke(granted) }
}
