/*
 * A one-argument function object handed out by ScheduleActivity, whose behavior is chosen by kind.
 * The list kind copies the incoming scheduled messages and inserts ad placeholder rows for
 * non-premium users who have a validated network and native ads enabled. It writes the result into
 * the activity's shared scheduledMessagesList, starts one ad load on the first call, and on later
 * calls reuses ads already loaded in adItemList. It then refreshes the adapter and switches
 * between the list and the empty view. The ad-load path wraps a new kind 0 instance, so a finished
 * load comes back here to refresh that row.
 */
package sms.app.messages.app.message.box.message.me.schedule4

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.UUID
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback
import sms.app.messages.app.message.box.message.me.ads2.loadInlineBannerInList
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import sms.app.messages.app.message.box.message.me.homeactions.HomeLambda
import sms.app.messages.app.message.box.message.ads.inlist.NativeAdInListCallback
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.scheduledialog.ScheduleDialog
import sms.app.messages.app.message.box.message.me.schedule3.ScheduleMenuAdapter
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.presenter.schedule.activity.ScheduleActivity

// kind selects the callback: 0 and 3 refresh an ad row, 1 fills the scheduled list, 2 opens the options dialog
class ScheduleActivityCallback(
    val activity: ScheduleActivity,
    val kind: Int
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * The "ad_payload" payload asks the adapter for a partial rebind of only that row, not a full
     * rebind.
     */
    fun refreshAdItem(position: Int) {
        when (kind) {
            0 -> activity.scheduleMessagesAdapter.notifyItemChanged(position, "ad_payload")
            else -> activity.scheduleMessagesAdapter.notifyItemChanged(position, "ad_payload")
        }
    }

    /**
     * What p1 must be depends on kind: a Number for the row-refresh kinds, a List of
     * ScheduledMessage for kind 1 and a ScheduledMessage for kind 2. Any other type fails the cast
     * with ClassCastException.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            refreshAdItem((p1 as Number).toInt())
            Unit
        }
        1 -> {
            // A null list throws here. toMutableList makes a new list, so inserting ad rows leaves
            // the caller's list unchanged.
            val messagesList = (p1 as List<ScheduledMessage>?)!!.toMutableList()
            val adItemList = activity.adItemList
            // Premium users get no ad rows, and the list passes through as received.
            if(PremiumChecker(activity).isPremium())
            {

            }else {
                val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)

                // If there is no active network, capabilities is null and this compares false.
                // VALIDATED means the system confirmed that the network actually reaches the
                // internet.
                val hasInternet =
                    capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true

                if (hasInternet) {
                    if (getNativeAdConfig().isEnabled) {
                        // Both remote values must parse as integers, or parseInt throws
                        // NumberFormatException. Example: with list_ad_start_position 2 and
                        // list_ad_at_position 3, the increment is 4. Ten messages then get ads at
                        // indices 2, 6 and 10, and three messages sit between consecutive ads.
                        var adPosition = Integer.parseInt(FirebaseInitializer.getRemoteString("list_ad_start_position"))
                        val increment = Integer.parseInt(FirebaseInitializer.getRemoteString("list_ad_at_position")) + 1

                        if (!messagesList.isEmpty()) {
                            // Each placeholder row gets a random 64-bit id built from a fresh
                            // UUID.
                            val uuid = UUID.randomUUID().getMostSignificantBits()
                            // If the start position lies beyond the list, the ad goes at the end.
                            // For example, start 5 with 3 messages puts the ad at index 3.
                            if (adPosition < messagesList.size) {
                                messagesList.add(
                                    adPosition, ScheduledMessage(
                                        uuid,
                                        isAd = "AD", adListItem = AdInListDataModel()
                                    )
                                )
                            } else {
                                messagesList.add(
                                    messagesList.size, ScheduledMessage(
                                        uuid,
                                        isAd = "AD", adListItem = AdInListDataModel()
                                    )
                                )
                                // adItemList is keyed by row index. When it holds exactly one
                                // cached ad, that ad is also stored under the new last index, so
                                // the end-appended placeholder can pick it up in the reuse branch
                                // below.
                                val selectStream = adItemList.keys.toList()
                                if (selectStream.size == 1) {
                                    val value = adItemList[selectStream.first()]
                                    val lastIndex = messagesList.lastIndex
                                    adItemList[lastIndex] = value!!
                                }
                            }
                        }


                        // The condition is checked against the growing size, so it counts the
                        // inserted ads too. An empty list never enters the loop because adPosition
                        // plus increment is never below zero.
                        while ((adPosition + increment) < messagesList.size) {
                            adPosition += increment
                            val uuid = UUID.randomUUID().getMostSignificantBits()
                            messagesList.add(
                                adPosition, ScheduledMessage(
                                    uuid,
                                    isAd = "AD", adListItem = AdInListDataModel()
                                )
                            )
                        }
                    }
                }
            }

            // The shared list is cleared and refilled rather than replaced, so callbacks that hold
            // this same list object see the new rows.
            activity.scheduledMessagesList.clear()
            activity.scheduledMessagesList.addAll(messagesList)
            // The flag is set before any ad is requested, so only one call starts a load. Every
            // later call takes the reuse branch instead.
            if (!activity.isFirstTimeCall) {

                activity.isFirstTimeCall = true

                val conversationList = activity.scheduledMessagesList
                val adItemList = activity.adItemList

                // A finished ad load ends in this kind 0 instance, which refreshes the ad row with
                // the "ad_payload" partial update.
                val nativeBannerCallback = ScheduleActivityCallback(activity, 0)

                // The adType "list_banner" loads an inline banner; any other type loads a native
                // ad through AdModuleController. In both cases only the first "AD" row is
                // requested.
                if (getNativeAdConfig().adType == "list_banner") {
                    val inlineCallback = CallbackAdapter(14, nativeBannerCallback)

                    // indexOfFirst returns -1 when there is no ad row, and the indices check below
                    // then skips the load.
                    val index = conversationList.indexOfFirst { it.isAd == "AD" }

                    if (index in conversationList.indices && !conversationList[index].isAdRequested
                        && !conversationList[index].isAdLoaded
                    ) {

                        // The row is marked before the request starts, so a repeat pass cannot ask
                        // for the same row twice.
                        conversationList[index].isAdRequested = true

                        loadInlineBannerInList(
                            activity,
                            "sched",
                            getNativeAdConfig().isEnabled,
                            conversationList[index].adListItem,
                            index,
                            NativeAdInListCallback(
                                conversationList,
                                activity,
                                "sched",
                                adItemList,
                                inlineCallback,
                                4
                            ),
                            NativeAdInListCallback(
                                conversationList,
                                activity,
                                "sched",
                                adItemList,
                                inlineCallback,
                                5
                            )
                        )
                    }

                } else {
                    // The native path is built the same way as the banner path. It passes the
                    // row's adDataModel, and each NativeAdInListCallback is wrapped in an
                    // AdLoadCallback.
                    val nativeCallback = CallbackAdapter(15, nativeBannerCallback)

                    val index = conversationList.indexOfFirst { it.isAd == "AD" }

                    if (index in conversationList.indices && !conversationList[index].isAdRequested
                        && !conversationList[index].isAdLoaded
                    ) {

                        conversationList[index].isAdRequested = true

                        AdModuleController.with().loadNativeAdInList(
                            activity,
                            "sched",
                            getNativeAdConfig().isEnabled,
                            conversationList[index].adListItem?.adDataModel,
                            index,
                            "inl",
                            AdLoadCallback(
                                2,
                                NativeAdInListCallback(
                                    conversationList,
                                    activity,
                                    "sched",
                                    adItemList,
                                    nativeCallback,
                                    6
                                )
                            ),
                            AdLoadCallback(
                                3,
                                NativeAdInListCallback(
                                    conversationList,
                                    activity,
                                    "sched",
                                    adItemList,
                                    nativeCallback,
                                    7
                                )
                            )
                        )
                    }
                }

            } else {
                // Reuse works by position: each placeholder is swapped for the entry stored under
                // the same index in adItemList, but only if that entry reports isAdLoaded. This
                // depends on the same remote values placing ads at the same indices every time.
                for (index in activity.scheduledMessagesList.indices) {
                    val message = activity.scheduledMessagesList[index]
                    val inbox = activity.adItemList[index]
                    if (message.isAd == "AD" && inbox != null && inbox.isAdLoaded) {
                        activity.scheduledMessagesList[index] = inbox
                    }
                }
            }
            // The adapter is refreshed only after the list is final, including any swapped-in ads.
            this.activity.scheduleMessagesAdapter.refreshList()

            if (this.activity.scheduledMessagesList.isEmpty()) {
                val messagesRecyclerView = this.activity.binding.rvScheduledMessages
                if (messagesRecyclerView.visibility != View.GONE) {
                    messagesRecyclerView.visibility = View.GONE
                }
                val emptyView = this.activity.binding.empty
                // 0 is View.VISIBLE. Each visibility is changed only when it differs, so repeated
                // calls do not reset views that are already correct.
                if (emptyView.getVisibility() != 0) {
                    emptyView.setVisibility(0)
                }
            } else {
                val messagesRecyclerView = this.activity.binding.rvScheduledMessages
                if (messagesRecyclerView.visibility != View.VISIBLE) {
                    messagesRecyclerView.visibility = View.VISIBLE
                }
                val emptyView = this.activity.binding.empty
                if (emptyView.getVisibility() != View.GONE) {
                    emptyView.setVisibility(View.GONE)
                }
            }
            Unit
        }
        2 -> {
            // p1 must be the ScheduledMessage the options apply to. It is captured in the menu's
            // action lambda, and the dialog is stored on the activity.
            activity.dialog = ScheduleDialog(activity, ScheduleMenuAdapter(
                this.activity, HomeLambda(5, activity, p1 as ScheduledMessage)))
            activity.dialog.setTitle(this.activity.getString(R.string.scheduled_options_title))
            // The menu items are loaded into the dialog's adapter before show, so the dialog opens
            // already filled.
            ScheduleMenuAdapter.loadMenuItems(activity.dialog.getAdapter())
            activity.dialog.show(activity)
            Unit
        }
        else -> {

            // Every kind other than 0, 1 and 2 handles p1 as a row index and refreshes that row
            // the same way kind 0 does.
            val i: Int = (p1 as Number).toInt()
            refreshAdItem(i)
            Unit
        }
    }
}
