/*
 * Runs one conversation-info action chosen by an integer code, so the object can be stored and
 * invoked later as a no-argument function. Codes 0 and 3 launch a mark or archive job over the
 * given conversation ids on the background scope. Code 2 launches a thread delete, then posts an
 * event, shows a toast, refreshes widgets and opens home. Code 1 and every other value log a
 * click, then either show an interstitial or launch an unmark or pin job directly. In the ad path
 * a fresh runnable with code 0 or 3 is handed to the ad call as canCloseAd, so that branch runs
 * whenever the ad code invokes it.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.ads.inlist.updateWidgets
import sms.app.messages.app.message.box.message.me.ads2.showInterstitialAd2
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.conversation.ThreadIdEvent
import sms.app.messages.app.message.box.message.me.dispatch.EventDispatcher
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity
import sms.app.messages.app.message.box.message.me.conversationtasks.DeleteThreadsLambda

/**
 * conversationIds is passed unchanged to every job; actionType picks the branch in runAction,
 * where 0 to 3 have their own cases and every other value falls to the else case.
 */
class ConversationActionRunnable(
    val activity: ConversationInfoActivity,
    val conversationIds: List<*>,
    val actionType: Int
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Runs the action synchronously and returns Unit, which lets the object be cast to () -> Unit
     * for the ad callback.
     */
    override fun invoke(): Any? {
        runAction()
        return Unit
    }

    fun runAction() {
        when (actionType) {
            0 -> {
                val scope = getBackgroundScope()
                val action = SelectedItemsMarkAction(activity, conversationIds, null)
                CoroutineLauncher.launch(scope, null, action, 3)
            }
            1 -> {
                AppAnalytics.logPrefixedEvent("block", "click", "conver_info", false)
                val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
                val netCaps = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                // The ad is shown only when the active network reports validated capabilities and
                // the user is not premium; when the capabilities are null, lack validation or the
                // user is premium, the unmark job is launched at once instead.
                if (netCaps != null && netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && !PremiumChecker(activity).isPremium()
                ) {
                    val screenName = activity.getScreenName()
                    val config = FirebaseHelper.STATUS_OK
                    AdManager.getInstance()
                    showInterstitialAd2(
                        activity = activity,
                        adId = screenName,
                        onlyForBack = FirebaseHelper.getConfigBoolean("enable_block_dialog_ok_interstitial"),
                        canCloseAd = ConversationActionRunnable(activity, conversationIds, 0) as () -> Unit
                    )
                } else {
                    val scope = getBackgroundScope()
                    val action = SelectedItemsUnmarkAction(activity, conversationIds, null)
                    CoroutineLauncher.launch(scope, null, action, 3)
                }
            }
            2 -> {
                AppAnalytics.logPrefixedEvent("delete_conversation", "click", "conver_info", false)
                val viewModel = ConversationInfoActivity.getConvInfoViewModel(activity)
                val scope = getBackgroundScope()
                val action = DeleteThreadsLambda(viewModel, conversationIds, null)
                CoroutineLauncher.launch(scope, null, action, 3)
                // The event carries the activity's thread id and is posted right after the launch
                // call, without waiting on anything returned by it.
                EventDispatcher.getDefault().post(
                    ThreadIdEvent(ConversationInfoActivity.getThreadId(activity))
                )
                Toast.makeText(
                    activity,
                    activity.getString(R.string.message_delete_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                activity.updateWidgets()
                // Home is opened after the toast and widget refresh; the activity itself is not
                // finished here.
                activity.startActivity(Intent(activity, HomeActivity::class.java), null)
            }
            3 -> {
                val scope = getBackgroundScope()
                val action = SelectedItemsArchiveAction(activity, conversationIds, null)
                CoroutineLauncher.launch(scope, null, action, 3)
            }
            else -> {
                AppAnalytics.logPrefixedEvent("unblock", "click", "conver_info", false)
                val connMgr = activity.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
                val netCaps = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                if (netCaps != null && netCaps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    && !PremiumChecker(activity).isPremium()
                ) {
                    val screenName = activity.getScreenName()
                    val config = FirebaseHelper.STATUS_OK
                    AdManager.getInstance()
                    showInterstitialAd2(
                        activity = activity,
                        adId = screenName,
                        onlyForBack = FirebaseHelper.getConfigBoolean("enable_block_dialog_ok_interstitial"),
                        canCloseAd = ConversationActionRunnable(activity, conversationIds, 3) as () -> Unit
                    )
                } else {
                    val scope = getBackgroundScope()
                    val action = SelectedItemsPinAction(activity, conversationIds, null)
                    CoroutineLauncher.launch(scope, null, action, 3)
                }
            }
        }
    }
}
