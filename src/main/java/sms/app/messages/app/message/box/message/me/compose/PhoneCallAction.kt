/*
 * Opens a call to phoneNumber, but only when the app already holds SMS permissions; otherwise it
 * asks to become the default SMS app. With call permission it uses ACTION_CALL to dial directly,
 * and without it ACTION_DIAL only opens the dialer. For users who are not premium and who have a
 * validated network, it then calls the ad controller's setPreventOpenAdForSystemDialogAndShare.
 * The class is a suspend function type, so it can serve as a launch block.
 */
package sms.app.messages.app.message.box.message.me.compose

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import com.selrabex.common.utilities.ads.AdModuleController
import kotlinx.coroutines.CoroutineScope
import sms.app.messages.app.message.box.message.ads.inlist.requestDefaultSmsAppWithAd
import sms.app.messages.app.message.box.message.ads.inlist.startActivitySafely
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity

class PhoneCallAction(
    private val activity: ComposeActivity,
    private val phoneNumber: String
) : suspend (CoroutineScope) -> Unit {

    /** As the compose screen launches it on the main scope; the continuation slot is unused. */
    constructor(
        phoneNumber: String,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
        activity: ComposeActivity
    ) : this(activity, phoneNumber)

    /** Launched as a block: places the call. */
    override suspend fun invoke(p1: CoroutineScope) = call()

    /**
     * This is a plain function, so all of its work runs on whatever thread invokes the block.
     */
    fun call() {
        if (PermissionChecker(activity).hasSmsPermissions()) {
            val callIntent =
                if (PermissionChecker(activity).hasCallPermission()) Intent.ACTION_CALL
                else Intent.ACTION_DIAL
            // The number goes into the tel: URI as it is, with no encoding.
            activity.startActivitySafely(Intent(callIntent, Uri.parse("tel:$phoneNumber")))
            if (!PremiumChecker(activity).isPremium()) {
                val cm = activity.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager
                val network = cm.activeNetwork
                // A null active network or null capabilities leaves the result null, and comparing
                // with == true turns that into false, so the ad call is skipped.
                val isConnected =
                    cm.getNetworkCapabilities(network)
                        ?.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ) == true
                if (isConnected)
                    AdModuleController.with().setPreventOpenAdForSystemDialogAndShare()
            }
        } else activity.requestDefaultSmsAppWithAd()
    }
}
