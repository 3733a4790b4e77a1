/*
 * SplashAction is one zero-argument function object whose job is chosen by `kind`. Kind 0 inflates
 * the splash layout into a FrameBinding. Kind 1 decides whether a non-premium user on this launch
 * sees the paywall, with an optional interstitial, or goes straight to `checkLanguageAndNavigate`.
 * Kind 2 starts the splash interstitial or open ad through AdModuleController. When that ad
 * finishes, a new SplashAction of kind 3 runs, and kind 3 (like any other unmatched kind) ends the
 * splash with `navigateAfterSplash(false)`.
 */
package sms.app.messages.app.message.box.message.me.splash

import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.selrabex.common.utilities.ads.AdModuleController
import org.json.JSONArray
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.AdFinishCallback
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd as showInterstitial
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.binding.FrameBinding
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.util.ViewFinder

class SplashAction(
    @JvmField val activity: SplashActivity,
    @JvmField val kind: Int,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // Only kind 0 returns a real value, the binding; every other kind runs `perform` for its
        // side effects and returns Unit, so `Function0<Any>` callers always get a non-null result.
        if (kind == 0) return inflateBinding()
        perform()
        return Unit
    }

    private fun inflateBinding(): FrameBinding {
        val rootView = activity.layoutInflater.inflate(R.layout.activity_splash, null, false)
        // `id` holds the view looked up last, so the error names the first one missing: if img1 is
        // absent the message uses img1; if img1 exists but splashBanner does not, it uses
        // splashBanner.
        var id = R.id.img1
        val img1 = ViewFinder.findChild(rootView, R.id.img1) as AppCompatImageView?
        if (img1 != null) {
            id = R.id.splashBanner
            val frameLayout = ViewFinder.findChild(rootView, R.id.splashBanner) as FrameLayout?
            if (frameLayout != null) {
                // The root is cast to ConstraintLayout, so a layout whose root is another type
                // throws ClassCastException here instead of the missing-view error below.
                return FrameBinding(rootView as ConstraintLayout, frameLayout)
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun perform() {
        when (kind) {
            1 -> {
                // Premium users skip every paywall check and go directly to navigation.
                if (!PremiumChecker(activity).isPremium()) {
                    val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    // All four conditions must hold for the paywall path. If any fails, or the
                    // counter is not listed, the flow falls through to checkLanguageAndNavigate.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(16) && activity.appPrefs.readBooleanWithDefault("for_first_time", false) && (activity.permissionManager as PermissionChecker).isGranted()) {
                        val remoteConfigString = FirebaseInitializer.getRemoteString("paywall_visibility_counter")
                        Log.e("MessageAppLog", "checkAdsAndSubscription: ${remoteConfigString.isEmpty()}")
                        if (remoteConfigString.isNotEmpty()) {
                            // The paywall is shown only on launches whose counter is listed in the remote config
                            val jsonArray = JSONArray(remoteConfigString)
                            val mutableList = mutableListOf<String>()
                            val length = jsonArray.length()
                            for (i in 0 until length) {
                                mutableList.add((jsonArray.get(i) as JSONObject).get("value").toString())
                            }
                            if (mutableList.contains(activity.appPrefs.readInt("APP_COUNTER").toString())) {
                                val interstitialOnClose = JSONObject(FirebaseInitializer.getRemoteString("ads_on_close_paywall")).getBoolean("paywall_cl_int")
                                // The runnable waits 2000 ms when the paywall close should show an
                                // interstitial and 1000 ms otherwise.
                                val splashDelay = if (interstitialOnClose) 2000L else 1000L
                                AdManager.ensureInitialized()
                                if (FirebaseHelper.isFeatureEnabled("enable_splash_interstitial")) {
                                    showInterstitial(activity, activity.getScreenName(), "spl", interstitialOnClose)
                                }
                                AppAnalytics.showPaywallPlans(activity)
                                // SplashRunnable kind 1 runs on the main thread once the delay has
                                // passed.
                                Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(activity, 1), splashDelay)
                                // Returning here leaves navigation to the delayed runnable, so
                                // checkLanguageAndNavigate must not also run.
                                return
                            }
                        }
                    }
                }
                activity.checkLanguageAndNavigate()
                return
            }
            2 -> {
                // The timeout comes straight from remote config; a value that isn't a whole number
                // throws NumberFormatException before any ad is requested.
                val timeout = FirebaseInitializer.getRemoteString("splash_timeout_ad_regular_time").toLong()
                AdManager.ensureInitialized()
                // The splash ad request gets either the interstitial constant or the none
                // constant, depending on the remote feature flag.
                val interstitialId = if (FirebaseHelper.isFeatureEnabled("enable_splash_interstitial")) {
                    activity.getResources().getString(R.string.ADLIB_CONST_INTERSTITIAL)
                } else {
                    activity.getResources().getString(R.string.ADLIB_CONST_NONE)
                }
                AdManager.ensureInitialized()
                FirebaseHelper.startTrace("msg_start_time")
                AdManager.ensureInitialized()
                val bannerEnabled = FirebaseHelper.isFeatureEnabled("enable_splash_banner")
                // This call needs `activity.binding`, so the binding must already be set.
                // AdFinishCallback wraps a kind-3 SplashAction, which means navigation happens
                // only once the ad flow reports completion.
                AdModuleController.with().showInterstitialOrOpenAtSplash(activity, "splash", timeout, interstitialId, bannerEnabled, "spl", activity.binding.contentFrame, 1500L, AdFinishCallback(SplashAction(activity, 3), 1))
                return
            }
            else -> {
                // Kind 3 and any unmatched kind finish the splash with
                // `navigateAfterSplash(false)`.
                activity.navigateAfterSplash(false)
                return
            }
        }
    }
}
