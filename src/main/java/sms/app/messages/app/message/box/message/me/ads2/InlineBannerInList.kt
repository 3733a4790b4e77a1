package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel

/**
 * Shows the inline banner already loaded for a list row (adDataModel, null when none came) in
 * frameLayout, at the 50 dp list height; onShown runs once the banner step is done, so the row
 * can lay itself out again.
 */
fun showInlineBannerInList(
    activity: Activity,
    adDataModel: AdDataModel?,
    isShimmerVisible: Boolean,
    frameLayout: FrameLayout,
    onShown: () -> Unit
) {
    AdModuleController.with().showInlineBannerAdsInList(
        activity,
        adDataModel,
        true,
        frameLayout,
        isShimmerVisible,
        50,
        object : AdFinishListener() {
            override fun adLoaded() {
                onShown()
            }
        }
    )
}
