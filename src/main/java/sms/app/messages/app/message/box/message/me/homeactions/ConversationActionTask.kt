/*
 * Runs one batch action on the home screen's conversations, picked by actionType, and is shaped as
 * a no-argument function so it can be handed on as a callback. For types 0 to 2 the list must hold
 * Conversation objects. For type 3 and above it must hold Long thread ids, which are matched
 * against activity.conversationList. Most branches update the activity's list or view model and
 * then call reloadConversations, while blocking is handed to HomeActivity.blockConversations. Type
 * 2 may show an interstitial first and passes a new type-1 task as its follow-up, so the block
 * runs once the ad flow calls it.
 */
package sms.app.messages.app.message.box.message.me.homeactions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.transition.showInterstitialAd2
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.ConversationsKt
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.ads.inlist.getScreenName
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity

class ConversationActionTask(
    private val activity: HomeActivity,
    private val conversations: ArrayList<Any?>,
    private val actionType: Int
) : () -> Unit {

    override fun invoke() {
        val activity = this.activity
        when (actionType) {
            0 -> {
                // Ids are collected in list order; the cast throws ClassCastException if an
                // element is a Long id meant for types 3 and above.
                val ids = ArrayList<Long>(conversations.size)
                for (conversation in conversations) {
                    ids.add((conversation as Conversation).id)
                }
                activity.homeViewModel.launchSetRead(ids, false)
                // The same Conversation objects are appended to activity.conversationList before
                // the reload, so they appear in the refreshed list.
                activity.conversationList.addAll(ArrayList(conversations as ArrayList<Conversation>))
                activity.reloadConversations()
            }
            1 -> {
                HomeActivity.blockConversations(activity, conversations)
            }
            2 -> {
                val systemService = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = systemService.getNetworkCapabilities(systemService.activeNetwork)
                // The block happens straight away when there is no active network with internet
                // capability or the user is premium, so an offline non-premium user skips the ad.
                // Only an online non-premium user reaches the ad branch.
                if (!(capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) || PremiumChecker(activity).isPremium()) {
                    HomeActivity.blockConversations(activity, conversations)
                } else {
                    val s = activity.getScreenName()
                    AdManager.preloadInterstitial()
                    val isEnabled = FirebaseHelper.getConfigBoolean("enable_block_dialog_ok_interstitial")
                    // The type-1 task passed here is the callback that performs the block.
                    // isEnabled comes from the remote config flag, and the other literals are
                    // passed through unchanged.
                    activity.showInterstitialAd2(
                        s,
                        null,
                        false,
                        isEnabled,
                        false,
                        false,
                        ConversationActionTask(activity, conversations, 1),
                        null,
                        748
                    )
                }
            }
            3 -> {
                val remaining = ArrayList<Conversation>()
                val allConversations = activity.conversationList
                // Every conversation whose id is not in the list is kept, so the list must hold
                // Long ids. With an empty list nothing is removed.
                for (conv in allConversations) {
                    val conversation = conv as Conversation
                    if (!conversations.contains(conversation.id)) {
                        remaining.add(conversation)
                    }
                }
                val target = ArrayList<Conversation>()
                remaining.toCollection(target)
                activity.conversationList = target
                activity.reloadConversations()
                // MessageDeleteSuccessAction is launched on the main scope only after the list has
                // been replaced and reloaded.
                CoroutineLauncher.launch(ConversationsKt.getMainScope(), null, MessageDeleteSuccessAction(activity, null))
            }
            4 -> {
                val matching = ArrayList<Any?>()
                val allConversations = activity.conversationList
                for (conv2 in allConversations) {
                    val conversation2 = conv2 as Conversation
                    if (conversations.contains(conversation2.id)) {
                        matching.add(conversation2)
                    }
                }
                // The matched objects are changed in place, so the reload shows archived = true
                // without building a new list.
                for (conv3 in (matching as ArrayList<Conversation>)) {
                    conv3.archived = true
                }
                // This unchecked cast treats the list as List<Long>, the same form the id matching
                // above relies on.
                activity.homeViewModel.setConversationsRead(conversations as List<Long>, true)
                activity.reloadConversations()
            }
            else -> {
                // Any actionType other than 0 to 4 lands here. It mirrors type 4 but sets archived
                // = false and passes false to the view model.
                val matching = ArrayList<Any?>()
                val allConversations = activity.conversationList
                for (conv in allConversations) {
                    val conversation = conv as Conversation
                    if (conversations.contains(conversation.id)) {
                        matching.add(conversation)
                    }
                }
                for (conv in (matching as ArrayList<Conversation>)) {
                    conv.archived = false
                }
                activity.homeViewModel.setConversationsRead(conversations as List<Long>, false)
                activity.reloadConversations()
            }
        }
    }
}
