/*
 * StarredAction is a one-argument function object whose job is chosen by `kind`, working on three
 * pieces of state owned by StarredActivity: the starred list, an ad cache keyed by list position,
 * and a first-time flag. Kind 1 receives fresh starred items. It inserts ad placeholders for
 * non-premium users with a network, replaces the activity's list, and then either requests the
 * first ad (first call) or puts loaded ads back from the cache (later calls). Finally it refreshes
 * the adapter and switches between the list and the empty view. Kind 2 handles a tapped item by
 * logging an event and opening its conversation. Kind 0 and every kind above 2 take a position and
 * refresh that row; kind 1 builds a kind-0 instance to hand to the ad callbacks for this purpose.
 */
package sms.app.messages.app.message.box.message.me.starred.binding

import android.net.ConnectivityManager
import com.selrabex.common.utilities.ads.AdModuleController
import java.util.UUID
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback
import sms.app.messages.app.message.box.message.me.ads2.loadInlineBannerInList
import sms.app.messages.app.message.box.message.ads.inlist.NativeAdInListCallback
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import sms.app.messages.app.message.box.message.ads.inlist.openConversation
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils2
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.PremiumChecker
import kotlin.jvm.internal.Lambda
import sms.app.messages.app.message.box.message.me.paywall2.CallbackAdapter
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity
import sms.app.messages.app.message.box.message.me.firebase.FirebaseInitializer
import sms.app.messages.app.message.box.message.me.utils.CommonUtils

class StarredAction(
    @JvmField val activity: StarredActivity,
    @JvmField val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any> {

    /**
     * Passing the "ad_payload" payload to `notifyItemChanged` delivers it to the adapter's bind
     * call, so the row can be updated for its ad rather than getting a plain full change.
     */
    fun insertAdPayload(pos: Int) {
        val adapter = StarredActivity.getStarredMessageAdapter(activity)
        adapter.notifyItemChanged(pos, "ad_payload")
    }

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                insertAdPayload((arg as Number).toInt())
                return Unit
            }
            1 -> {
                var startPosition: Int
                // The incoming list is copied, so inserting placeholders never changes the
                // caller's list.
                val newItems = (arg as List<Starred>).toMutableList()
                val activeAdCache = StarredActivity.getAdItemList(activity)
                if (!PremiumChecker(activity).isPremium()) {
                    val connectivityManager = activity.getSystemService("connectivity") as ConnectivityManager
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (networkCapabilities != null && networkCapabilities.hasCapability(16)) {
                        val nativeAdConfig = getNativeAdConfig()
                        if (nativeAdConfig.enabled) {
                            // Insert ad placeholders at the start position and then after every interval
                            startPosition = Integer.parseInt(FirebaseInitializer.getRemoteString("list_ad_start_position"))
                            // The step adds one because each inserted ad takes a slot of its own.
                            // Example: with a start of 2, "list_ad_at_position" of 3 and 10 items,
                            // the ad goes in at 2 (size 11), then at 6 (size 12), then at 10 (size
                            // 13). The next step, 14, is not below 13, so the loop stops, leaving
                            // three starred items between ads.
                            val adInterval = Integer.parseInt(FirebaseInitializer.getRemoteString("list_ad_at_position")) + 1
                            if (newItems.isNotEmpty()) {
                                // The placeholder's id is the high 64 bits of a random UUID, so
                                // placeholders get distinct ids from one another.
                                val uuid = UUID.randomUUID().mostSignificantBits
                                // A start position at or past the end of the list does not skip
                                // the ad; the placeholder is appended as the last item instead.
                                if (startPosition < newItems.size) {
                                    newItems.add(startPosition, Starred(uuid, isAd = "AD", adListItem = AdInListDataModel()))
                                } else {
                                    newItems.add(newItems.size, Starred(uuid, isAd = "AD", adListItem = AdInListDataModel()))
                                    // A single cached ad moves to the placeholder at the end of the list
                                    val keysList = CollectionUtils2.listOfIterable(activeAdCache.keys)
                                    if (keysList.size == 1) {
                                        // When the cache holds exactly one ad, that entry is also
                                        // stored under the new last index so it matches the
                                        // appended placeholder. The old key stays in the map.
                                        activeAdCache.put(CommonUtils.getLastIndex(newItems), activeAdCache[CollectionUtils2.singleOf(keysList)]!!)
                                    }
                                }
                            }
                            while (true) {
                                startPosition += adInterval
                                if (startPosition < newItems.size) {
                                    newItems.add(startPosition, Starred(UUID.randomUUID().mostSignificantBits, isAd = "AD", adListItem = AdInListDataModel()))
                                } else {
                                    break
                                }
                            }
                        }
                    }
                }
                // The list is cleared and refilled in place rather than replaced, so every holder
                // of this list reference sees the new contents.
                StarredActivity.getStarredConvList(activity).clear()
                StarredActivity.getStarredConvList(activity).addAll(newItems)
                // Only the first call after the flag is set requests an ad, and only for the first
                // placeholder in the list. Later calls rely on the cache instead.
                if (!StarredActivity.getFirstTimeCall(activity)) {
                    StarredActivity.setFirstTimeCall(activity)
                    val conversationList = StarredActivity.getStarredConvList(activity)
                    val insertAt = StarredAction(activity, 0)
                    val nativeAdConfig = getNativeAdConfig()
                    val starredList = activity
                    if (nativeAdConfig.type == "list_banner") {
                        val value = CallbackAdapter(20, insertAt)
                        val indexOfFirst = conversationList.indexOfFirst { it.isAd == "AD" }
                        if (indexOfFirst >= 0 && conversationList.size > indexOfFirst) {
                            // `isAdRequested` is set before the load starts, so a repeat pass over
                            // this item won't start a second request while the first is pending.
                            if (!conversationList[indexOfFirst].isAdRequested && !conversationList[indexOfFirst].isAdLoaded) {
                                conversationList[indexOfFirst].isAdRequested = true
                                loadInlineBannerInList(starredList, "starred", getNativeAdConfig().enabled, conversationList[indexOfFirst].adListItem, indexOfFirst, NativeAdInListCallback(conversationList, starredList, "starred", activeAdCache, value, 8), NativeAdInListCallback(conversationList, starredList, "starred", activeAdCache, value, 9))
                            }
                        }
                    } else {
                        val value = CallbackAdapter(21, insertAt)
                        val pos = conversationList.indexOfFirst { it.isAd == "AD" }
                        if (pos >= 0 && conversationList.size > pos) {
                            if (!conversationList[pos].isAdRequested && !conversationList[pos].isAdLoaded) {
                                conversationList[pos].isAdRequested = true
                                AdModuleController.with().loadNativeAdInList(starredList, "starred", getNativeAdConfig().enabled, conversationList[pos].adListItem?.adDataModel, pos, "inl", AdLoadCallback(2, NativeAdInListCallback(conversationList, starredList, "starred", activeAdCache, value, 10)), AdLoadCallback(3, NativeAdInListCallback(conversationList, starredList, "starred", activeAdCache, value, 11)))
                            }
                        }
                    }
                } else {
                    // Put already loaded ads back into their placeholder positions
                    var idx = 0
                    for (item in StarredActivity.getStarredConvList(activity)) {
                        val adAtIdx = activeAdCache[idx++]
                        if (item.isAd == "AD" && adAtIdx != null && adAtIdx.isAdLoaded) {
                            StarredActivity.getStarredConvList(activity)[idx - 1] = adAtIdx
                        }
                    }
                }
                StarredActivity.getStarredMessageAdapter(activity).refresh()
                val starredList2 = activity
                // Visibility is changed only when it differs: 8 (GONE) hides a view and 0
                // (VISIBLE) shows it. An empty list hides the RecyclerView and shows the empty
                // view, and a non-empty list does the reverse.
                if (StarredActivity.getStarredConvList(starredList2).isEmpty()) {
                    if (starredList2.binding.rvStarredMsgList.getVisibility() != 8) {
                        starredList2.binding.rvStarredMsgList.setVisibility(8)
                    }
                    if (starredList2.binding.empty.getVisibility() != 0) {
                        starredList2.binding.empty.setVisibility(0)
                    }
                } else {
                    if (starredList2.binding.rvStarredMsgList.getVisibility() != 0) {
                        starredList2.binding.rvStarredMsgList.setVisibility(0)
                    }
                    if (starredList2.binding.empty.getVisibility() != 8) {
                        starredList2.binding.empty.setVisibility(8)
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2 receives the tapped Starred item and opens its thread at that message's
                // contentId.
                val starred = arg as Starred
                AppAnalytics.logPrefixedEvent("message", "click", "starred", false)
                activity.openConversation(starred.threadId, null, starred.contentId, true)
                return Unit
            }
            else -> {
                // Any kind not matched above behaves like kind 0 and refreshes the ad row at the
                // given position.
                insertAdPayload((arg as Number).toInt())
                return Unit
            }
        }
    }
}
