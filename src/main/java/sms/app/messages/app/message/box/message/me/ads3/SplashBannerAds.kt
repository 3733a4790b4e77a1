/*
 * Loads a splash banner into a FrameLayout, using the ad ids from AdState.appOpenModel rather than
 * a banner model. It uses the same gate as the BannerAds loaders: AdState.initialized must be
 * false, the network must report Wi-Fi or cellular transport, and successFail must be true. If the
 * gate fails, the frame is cleared and hidden and adFreeOrDisabled is reported. After a successful
 * gate, the new AdView is stored in the shared adView field, added to the frame and given a
 * FrameAdListener in splash mode. A missing appOpenModel throws AdModelNotFoundException, which
 * the catch block reports as adException.
 */
package sms.app.messages.app.message.box.message.me.ads3

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.widget.FrameLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.selrabex.common.utilities.ads.all_ads.interstitial.AdFinishListener
import com.selrabex.common.utilities.ads.utils.hideView
import com.selrabex.common.utilities.ads.utils.resolveAdType
import sms.app.messages.app.message.box.message.me.adsize.getAdSize
import sms.app.messages.app.message.box.message.me.ads5.AdModelNotFoundException
import sms.app.messages.app.message.box.message.me.ads5.AdState

object SplashBannerAds {
    private const val TAG = "AdLibrary_error"

    /**
     * Exposed to Java as a static field. It is null until the first load that passes the gate, and
     * each such load replaces it with a new AdView.
     */
    @JvmField
    var adView: AdView? = null

    @JvmStatic
    fun loadSplashBanner(
        activity: Activity, isFront: Boolean, actName: String, key: String, size: String,
        successFail: Boolean,
        bannerAdFrameLayout: FrameLayout,
        listener: AdFinishListener?,
    ) {
        try {
            if (!AdState.initialized) {
                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) &&
                    successFail
                ) {
                    // The key is always appended, unlike BannerAds, which gives the
                    // ADLIB_CONST_NONE and ADLIB_CONST_APP keys the plain "ads_banner" prefix.
                    val eventPrefix = "ads_banner_$key"

                    val id: String?
                    val eventKey: String
                    val ftlKey: String
                    val loadKey: String
                    val imprKey: String
                    val opnKey: String
                    val closeKey: String
                    val clickKey: String
                    if (isFront) {
                        eventKey = "f_request"
                        ftlKey = "f_ftl"
                        loadKey = "f_load"
                        opnKey = "f_open"
                        closeKey = "f_close"
                        imprKey = "f_impr"
                        clickKey = "f_click"
                        // A null appOpenModel throws before any event is logged, and the catch
                        // block reports it as adException.
                        id = (AdState.appOpenModel ?: throw AdModelNotFoundException(
                            "Splash Banner Ad Model not found", null
                        )).firstId
                    } else {
                        eventKey = "b_request"
                        ftlKey = "b_ftl"
                        loadKey = "b_load"
                        opnKey = "b_open"
                        closeKey = "b_close"
                        imprKey = "b_impr"
                        clickKey = "b_click"
                        id = (AdState.appOpenModel ?: throw AdModelNotFoundException(
                            "Splash Banner Ad Model not found", null
                        )).backId
                    }

                    // The request event is logged before the view is created and the load starts.
                    AdState.onAdEvent(eventPrefix, eventKey, actName, null, null)
                    adView = AdView(activity).apply {
                        // The size string is mapped to an ad type by resolveAdType, and getAdSize
                        // turns that type into the SDK size.
                        adSize = getAdSize(activity, activity.resolveAdType(size))
                        adUnitId = id
                    }
                    adView?.loadAd(AdRequest.Builder().build())
                    // The frame is not cleared first, so any views already in it stay next to the
                    // new banner.
                    bannerAdFrameLayout.addView(adView)
                    // The last argument selects the splash branch of FrameAdListener (its retry
                    // reloads through loadSplashBanner).
                    adView?.adListener = FrameAdListener(
                        bannerAdFrameLayout,
                        eventPrefix,
                        loadKey,
                        actName,
                        listener,
                        activity,
                        ftlKey,
                        isFront,
                        key,
                        size,
                        successFail,
                        clickKey,
                        imprKey,
                        closeKey,
                        opnKey,
                        1
                    )
                    return
                }
            }
            // Reached when the gate fails: the frame is emptied and hidden before adFreeOrDisabled
            // is reported.
            bannerAdFrameLayout.removeAllViews()
            bannerAdFrameLayout.hideView()
            listener?.adFreeOrDisabled()
        } catch(e: Exception) {
            val exKey = "loadBannerAds: $key"
            if (AdState.enabled) Log.e(TAG, "$exKey ${e.message}")
            listener?.adException()
        }
    }
}
