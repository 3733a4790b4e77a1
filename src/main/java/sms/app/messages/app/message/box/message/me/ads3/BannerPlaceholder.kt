/*
 * Builds the placeholder that holds a banner's space while it loads: the banner type name is
 * resolved to an ad type, that to a banner size, and a view of that height, in the shimmer colour,
 * is put inside a full-width AdController centred across its parent.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selrabex.common.utilities.ads.utils.resolveAdType
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.adsize.getAdSize
import sms.app.messages.app.message.box.message.me.shimmer.AdController

/**
 * The placeholder shown while a banner of the given type (an ADLIB_CONST banner name) loads: a
 * shimmering block as high as that banner.
 */
fun createBannerView(activity: Activity, bannerAdControl: String): AdController {
    // AdSize heights are in dp, so they are multiplied by the screen density to get pixels; a 50
    // dp banner at density 2.75 gives 137.5, which toInt truncates to 137 px.
    val heightPx = (getAdSize(activity, activity.resolveAdType(bannerAdControl)).height * activity.resources.displayMetrics.density).toInt()
    return AdController(activity).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(View(activity).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightPx)
            setBackgroundColor(ContextCompat.getColor(activity, R.color.ads_lib_shimmer_placeholder))
        })
    }
}
