package sms.app.messages.app.message.box.message.me.dialogs

import android.app.Activity
import sms.app.messages.app.message.box.message.me.dialog3.showPremiumDialog

/** The pro-feature gate of a screen: the premium dialog (watch an ad once, or upgrade). */
object DialogUtils {
    @JvmStatic
    fun showUpgradeDialog(activity: Activity, featureName: String, activityName: String, onFinished: Function1<Boolean, *>) {
        showPremiumDialog(activity, activityName, featureName) { rewarded -> onFinished.invoke(rewarded) }
    }
}
