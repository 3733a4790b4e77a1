package sms.app.messages.app.message.box.message.me.adsize

import android.app.Activity
import com.google.android.gms.ads.AdSize
import sms.app.messages.app.message.box.message.me.R

/**
 * Maps an OPTION_AD_TYPE value (see resolveAdType) to the banner size it stands for; an adaptive or
 * unknown type gets an adaptive banner as wide as the screen.
 */
object AdSizeUtils {
    @JvmStatic
    fun getAdSize(activity: Activity, adType: Int): AdSize {
        val res = activity.resources
        return when (adType) {
            res.getInteger(R.integer.OPTION_AD_TYPE_BANNER) -> AdSize.BANNER
            res.getInteger(R.integer.OPTION_AD_TYPE_LARGE_BANNER) -> AdSize.LARGE_BANNER
            res.getInteger(R.integer.OPTION_AD_TYPE_SQUARE_BANNER) -> AdSize.MEDIUM_RECTANGLE
            else -> {
                val metrics = res.displayMetrics
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerSize(activity, (metrics.widthPixels / metrics.density).toInt())
            }
        }
    }
}

fun getAdSize(activity: Activity, adType: Int): AdSize = AdSizeUtils.getAdSize(activity, adType)
