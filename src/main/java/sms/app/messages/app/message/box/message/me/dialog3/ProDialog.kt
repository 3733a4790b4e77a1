package sms.app.messages.app.message.box.message.me.dialog3

import android.app.Activity

/**
 * Opens the premium dialog for a pro feature of the block list; the callback gets whether the
 * feature was granted.
 */
object ProDialog {
    @JvmStatic
    fun show(activity: Activity, activityName: String, featureName: String, callback: Function1<Boolean, *>) {
        showPremiumDialog(activity, activityName, featureName) { granted -> callback.invoke(granted) }
    }
}
