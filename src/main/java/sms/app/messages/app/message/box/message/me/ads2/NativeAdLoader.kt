package sms.app.messages.app.message.box.message.me.ads2

import android.app.Activity
import android.widget.FrameLayout
import com.selrabex.common.utilities.ads.AdModuleController
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.model.AdDataModel
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * The list-row ad calls of this package under the object name the scheduled messages list uses;
 * each one is the top-level call of the same name.
 */
object NativeAdLoader {

    /** The native ad layout of a list row, coloured from the activity's theme (Activity.buildNativeAdStyle). */
    @JvmStatic
    fun buildNativeAdStyle(activity: Activity, isRoundEdges: Boolean): String = activity.buildNativeAdStyle(isRoundEdges)

    /** Shows the native ad of a list row (see the top-level showNativeAdInList2). */
    @JvmStatic
    fun showNativeAdInList2(activity: Activity, adId: String, adInListDataModel: AdInListDataModel?, nativeAdType: String, frameLayout: FrameLayout) {
        sms.app.messages.app.message.box.message.me.ads2.showNativeAdInList2(activity, adId, adInListDataModel, nativeAdType, frameLayout)
    }

    /**
     * Shows the inline banner already loaded for a list row (adDataModel, null when none came) in
     * frameLayout at the 50 dp list height; listener hears how it went. mask is the
     * default-argument mask of the compiled call; every argument is given, so it is not read.
     */
    @JvmStatic
    fun showInlineBannerInList(
        activity: Activity,
        adDataModel: AdDataModel?,
        isShimmerVisible: Boolean,
        frameLayout: FrameLayout,
        listener: AdFinishListener?,
        mask: Int
    ) {
        AdModuleController.with().showInlineBannerAdsInList(activity, adDataModel, true, frameLayout, isShimmerVisible, 50, listener)
    }
}
