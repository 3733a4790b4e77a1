/*
 * Handles paywall screen events with one listener class whose behaviour is chosen by the action
 * code fixed at construction. invoke casts its argument to a View for codes 0 to 3 and passes it
 * to onClick. Any other code treats the argument as an EasyCountDownTextview and starts the
 * paywall countdown on it. onClick then maps 0 to back navigation, 1 to launching the selected
 * purchase, 2 to a network-checked reload, and any other code to opening the paywall's link. Every
 * piece of state read or changed lives on the PayWallActivity.
 */
package sms.app.messages.app.message.box.message.me.paywall3

import android.content.ActivityNotFoundException
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.selrabex.common.utilities.subscription.activity.PayWallActivity
import com.selrabex.common.utilities.subscription.easycountdowntimer.EasyCountDownTextview
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.billing2.BillingManager
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.paywall2.PaywallConfig

class PayWallClickListener(val activity: PayWallActivity, val action: Int) :
    Lambda<Unit>(1), (Any?) -> Unit {

    /**
     * An argument of the wrong type for the code, such as a non-View for 0 to 3, fails with a
     * ClassCastException at the cast.
     */
    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                onClick(p1 as View)
                return
            }
            1 -> {
                onClick(p1 as View)
                return
            }
            2 -> {
                onClick(p1 as View)
                return
            }
            3 -> {
                onClick(p1 as View)
                return
            }
            else -> {
                PayWallActivity.startCountDown(this.activity, p1 as EasyCountDownTextview)
            }
        }
    }

    /**
     * When called through invoke, the code is 0 to 3, so the else branch serves code 3; a direct
     * call with any larger code also lands there.
     */
    fun onClick(view: View) {
        val i = this.action
        val activity = this.activity
        when (i) {
            0 -> {
                activity.onBackPressed()
                return
            }
            1 -> {
                // The selected plan type is recorded as purchased before the purchase flow is
                // launched.
                PayWallActivity.setPurchasedPlanType(activity, PayWallActivity.getSelectedPlanType(activity))
                val productInfo = PayWallActivity.getSelectedProduct(activity)
                if (productInfo != null) {
                    // The key joins the id and base plan with an underscore, e.g. id "pro" and
                    // plan "monthly" give "pro_monthly"; if basePlanId is null, the template
                    // writes the text "null".
                    PayWallActivity.setPurchaseProductKey(
                        activity,
                        "${productInfo.id}_${productInfo.basePlanId}"
                    )
                    // The purchase click is tracked only when a product is selected.
                    PaywallConfig.trackEvent(
                        PayWallActivity.getEventSource(activity),
                        PayWallActivity.getPurchaseClickEvent(activity),
                        PayWallActivity.getPurchaseClickParams(activity),
                        null
                    )
                }
                // Requires a selected product: the !! throws a NullPointerException when
                // getSelectedProduct returns null.
                PayWallActivity.launchPurchase(activity, PayWallActivity.getSelectedProduct(activity)!!)
                return
            }
            2 -> {
                val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // The network counts as usable only when an active network exists and is
                // validated, meaning the system confirmed it reaches the internet. A connected but
                // unvalidated network goes to the error branch.
                if (networkCapabilities != null &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    // When neither product list has entries, the stored reload hook runs if it is
                    // set, and the loading spinner replaces the no-internet panel. Otherwise the
                    // activity reloads its products directly.
                    if (BillingManager.getLoadedInAppProducts().isEmpty() &&
                        BillingManager.getLoadedSubscriptions().isEmpty()
                    ) {
                        PaywallConfig.getLoadDataIfInternetWasGoneFromStart()?.invoke()
                        PayWallActivity.getBinding(activity).loadingLayout.visibility = View.VISIBLE
                        PayWallActivity.getBinding(activity).progressBar.visibility = View.VISIBLE
                        PayWallActivity.getBinding(activity).noInternetLayout.visibility = View.GONE
                    } else {
                        val paywallState = PayWallActivity.paywallState
                        activity.loadProducts()
                    }
                } else {
                    // Offline: a short toast, then the no-internet panel is shown.
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.sub_network_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.showNoInternet(true)
                }
                return
            }
            else -> {
                // The link click is tracked before opening, so it is recorded even when opening
                // fails.
                PaywallConfig.trackEvent(
                    PayWallActivity.getEventSource(activity),
                    PayWallActivity.getLinkClickEvent(activity),
                    PayWallActivity.getLinkClickParams(activity),
                    null
                )
                // Fallback message, replaced only when no app can handle the URL.
                var messageId = R.string.sub_error_try_again_later
                try {
                    PayWallActivity.openUrl(activity, activity, Uri.parse(PayWallActivity.getLinkUrl(activity)))
                    // Success returns here, so the toast below appears only after a failure.
                    return
                } catch (e: ActivityNotFoundException) {
                    messageId = R.string.sub_No_application_request_install_web_browser
                } catch (e: Exception) {
                    // Any other failure shows the generic error message
                }
                Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show()
                return
            }
        }
    }
}
