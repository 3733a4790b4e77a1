package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.me.ads2.getListAdId
import sms.app.messages.app.message.box.message.me.extensions.ContextUtils

/**
 * Shows the native ad already loaded for a list row (adDataModel, null when none came) in
 * frameLayout, in the rounded list layout coloured from the activity's theme; listener hears the
 * outcome.
 */
fun showNativeAdInList(
    activity: Activity,
    adDataModel: AdDataModel?,
    isShimmerVisible: Boolean,
    frameLayout: FrameLayout,
    listener: AdFinishListener?
) {
    AdModuleController.with().showNativeAdInList(
        activity,
        ContextUtils.getScreenName(activity),
        adDataModel,
        true,
        isShimmerVisible,
        null,
        getListAdId(activity, true),
        frameLayout,
        listener
    )
}
