/*
 * Builds the screen for setting the app as the default and runs that screen's follow-up actions,
 * with screenIndex choosing the behavior of each instance. Index 0 inflates the layout and checks
 * every required child view, returning the binding or failing on the first missing one. Index 1
 * enables open ads for non-premium users who are online, then either shows an interstitial and the
 * paywall plans before a delayed move home, or moves home at once. Index 2 only enables open ads,
 * and indices 3 and above hide or show the ad container, so they need activity.binding to exist
 * already.
 */
package sms.app.messages.app.message.box.message.me.splash

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.selrabex.common.utilities.ads.AdModuleController
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONObject
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd
import sms.app.messages.app.message.box.message.me.analytics.DebugLog
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.databinding.ActivitySetAsDefaultScreenBinding
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity

// screenIndex 0 builds the screen binding; the other indices run one of the actions in runAction.
class SetAsDefaultScreenLambda(val activity: SetAsDefaultScreenActivity, val screenIndex: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (screenIndex) {
            0 -> {
                val view = activity.getLayoutInflater()
                    .inflate(R.layout.activity_set_as_default_screen, null, false)
                // id is set to each view's ID just before it is looked up, so when a lookup
                // returns null, id names the missing view; if btn_default is absent, for example,
                // the error reports R.id.btn_default.
                var id = R.id.ads_lay
                val adsLay = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ads_lay)
                if (adsLay != null) {
                    id = R.id.btn_default
                    val btnDefault = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_default)
                    if (btnDefault != null) {
                        id = R.id.cl_main
                        // cl_main, ivAppIcon and the four text views are only checked for
                        // presence; the binding is built from the root plus adsLay, btnDefault and
                        // ivHomeImg alone.
                        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_main) != null) {
                            id = R.id.ivAppIcon
                            if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.ivAppIcon) != null) {
                                id = R.id.iv_home_img
                                val ivHomeImg = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_home_img)
                                if (ivHomeImg != null) {
                                    id = R.id.tvAppTitle
                                    if (ViewBindings.findChildViewById<MessagesTextView>(view, R.id.tvAppTitle) != null) {
                                        id = R.id.tvDefaultDesc
                                        if (ViewBindings.findChildViewById<MessagesTextView>(view, R.id.tvDefaultDesc) != null) {
                                            id = R.id.tvDefaultTitle
                                            if (ViewBindings.findChildViewById<MessagesTextView>(view, R.id.tvDefaultTitle) != null) {
                                                id = R.id.tvWlcmTitle
                                                if (ViewBindings.findChildViewById<MessagesTextView>(view, R.id.tvWlcmTitle) != null) {
                                                    // If the layout root is not a ConstraintLayout, this
                                                    // cast throws ClassCastException rather than the
                                                    // missing-view error.
                                                    return ActivitySetAsDefaultScreenBinding(view as ConstraintLayout, adsLay, btnDefault, ivHomeImg)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName gives the full package:type/name of the last ID tried, so the
                // message points at the exact view that was not found.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> {
                runAction()
                // Unit is returned so every branch satisfies invoke's Any return type.
                Unit
            }
        }
    }

    fun runAction() {
        when (screenIndex) {
            1 -> {
                // Premium users skip the ad setup entirely; the flag is only ever set to true here
                // and is never reset to false.
                if (!PremiumChecker(activity).isPremium) {
                    val connectivityManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)

                    // A null capabilities object (no active network) counts as offline;
                    // NET_CAPABILITY_VALIDATED means the system has confirmed the connection
                    // reaches the internet.
                    val isConnected = networkCapabilities != null &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (isConnected) {
                        AdModuleController.with().canShowOpenAd = true
                    }
                }

                // Premium status and connectivity are queried a second time, so a change between
                // the two checks can send this branch a different way than the first block.
                if (!PremiumChecker(activity).isPremium) {
                    val connectivityManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)

                    val isConnected = networkCapabilities != null &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (isConnected) {
                        // Check the ad and purchase counter
                        val mRemoteString = FirebaseInitializer.getRemoteString("paywall_visibility_counter")
                        // An empty remote value means no paywall counter is configured, and setup
                        // goes home without ads.
                        val isZeroMRemoveAdShowLocation: Boolean = mRemoteString.isEmpty()
                        Log.e("MessageAppLog", "checkAdsAndSubscription: $isZeroMRemoveAdShowLocation")
                        if (!isZeroMRemoveAdShowLocation) {
                            // The remote value must be a JSON array of objects that each have a
                            // "value" key; malformed JSON or a non-object element throws here
                            // instead of navigating.
                            val mJSONArray = JSONArray(mRemoteString)
                            val mRemoteList = ArrayList<String>()
                            for (i in 0 until mJSONArray.length()) {
                                // Values are kept as strings so they can be compared with the
                                // counter's string form; [{"value":3}] yields "3", which matches
                                // an APP_COUNTER of 3.
                                mRemoteList.add((mJSONArray.get(i) as JSONObject).get("value").toString())
                            }

                            DebugLog.log("checkAdsAndSubscription: mRemoteList $mRemoteList --------- ${activity.appPrefs.readInt("APP_COUNTER")}")
                            // Ads and the paywall are shown only when the current APP_COUNTER
                            // value appears in the remote list.
                            if (mRemoteList.contains(activity.appPrefs.readInt("APP_COUNTER").toString())) {
                                // Show ads or subscription
                                val adsOnCheckList: Boolean =
                                    JSONObject(FirebaseInitializer.getRemoteString("ads_on_close_paywall"))
                                        .getBoolean("f_paywall_cl_int")

                                // With f_paywall_cl_int true, navigation waits 2000 ms; otherwise
                                // it waits 1000 ms.
                                val splashDelay: Long = if (adsOnCheckList) {
                                    2000L
                                } else {
                                    1000L
                                }

                                showInterstitialAd(
                                    activity,
                                    activity.getScreenName(),
                                    "spl",
                                    adsOnCheckList
                                )

                                AppAnalytics.showPaywallPlans(activity)
                                // Navigation is posted to the main looper after the delay, so the
                                // interstitial call and the paywall event run first.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    activity.finishSetupAndGoHome()
                                }, splashDelay)
                            } else {
                                activity.finishSetupAndGoHome()
                            }
                        } else {
                            activity.finishSetupAndGoHome()
                        }

                    } else {
                        activity.finishSetupAndGoHome()
                    }
                } else {
                    // Every branch of index 1 ends in finishSetupAndGoHome; only the counter-match
                    // path delays it.
                    activity.finishSetupAndGoHome()
                }
            }
            // Index 2 repeats only the open-ad enabling step and does not navigate.
            2 -> {
                if (!PremiumChecker(activity).isPremium) {
                    val connectivityManager =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    val activeNetwork = connectivityManager.activeNetwork
                    val networkCapabilities =
                            connectivityManager.getNetworkCapabilities(activeNetwork)

                    val isConnected = networkCapabilities != null &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    if (isConnected) {
                        AdModuleController.with().canShowOpenAd = true
                    }
                }
            }
            3 -> {
                // The visibility is compared first, so it is written only when it actually
                // changes.
                if (activity.binding.adsLay.visibility != View.GONE) {
                    activity.binding.adsLay.visibility = View.GONE
                }
            }
            else -> {
                // Index 4 and every higher index, as well as any negative index, land here and
                // make the ad container visible.
                if (activity.binding.adsLay.visibility != View.VISIBLE) {
                    activity.binding.adsLay.visibility = View.VISIBLE
                }
            }

        }
    }
}
