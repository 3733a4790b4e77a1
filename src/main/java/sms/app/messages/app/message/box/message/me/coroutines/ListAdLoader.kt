package sms.app.messages.app.message.box.message.me.coroutines

import android.app.Activity
import com.selrabex.common.utilities.ads.AdModuleController
import sms.app.messages.app.message.box.message.ads.inlist.AdLoadCallback2
import sms.app.messages.app.message.box.message.ads.inlist.NativeAdInListCallback
import sms.app.messages.app.message.box.message.ads.inlist.getNativeAdConfig
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback
import sms.app.messages.app.message.box.message.me.ads2.loadInlineBannerInList

/**
 * Requests the in-list ad for the "AD" row at position of a conversation list (the caller has
 * already flagged it requested): an inline banner or a native ad, as remote config says. The
 * result is stored on the row and in adItemList, the position joins requested, and onChanged
 * gets the position.
 */
fun CoroutineLauncher.loadAdForItem(
    position: Int,
    activity: Activity,
    actName: String,
    list: ArrayList<Conversation>,
    requested: MutableSet<Int>,
    adItemList: MutableMap<*, *>,
    onChanged: (Int) -> Any?,
    item: Conversation
) {
    if (getNativeAdConfig().adType == "list_banner") {
        loadInlineBannerInList(
            activity, actName, getNativeAdConfig().isEnabled, item.adListItem, position,
            AdLoadCallback2(list, adItemList, onChanged, requested, 0),
            AdLoadCallback2(list, adItemList, onChanged, requested, 1)
        )
    } else {
        AdModuleController.with().loadNativeAdInList(
            activity, actName, getNativeAdConfig().isEnabled, item.adListItem?.adDataModel, position, "inl",
            AdLoadCallback(2, AdLoadCallback2(list, adItemList, onChanged, requested, 2)),
            AdLoadCallback(3, AdLoadCallback2(list, adItemList, onChanged, requested, 3))
        )
    }
}

/** The same request, under the name the blocked list uses. */
fun CoroutineLauncher.loadConversationAd(
    position: Int,
    activity: Activity,
    actName: String,
    list: ArrayList<Conversation>,
    requested: MutableSet<Int>,
    adItemList: MutableMap<*, *>,
    onChanged: (Int) -> Any?,
    item: Conversation
) = loadAdForItem(position, activity, actName, list, requested, adItemList, onChanged, item)

/**
 * Starts the in-list ads of a conversation list: the first "AD" row that is neither loaded nor
 * requested is flagged and requested (inline banner or native, as remote config says). Each result
 * is stored on its row and in adItemList, onChanged gets its position, and the next free "AD" row
 * is requested in turn (NativeAdInListCallback), so the rows fill one after another.
 */
fun CoroutineLauncher.loadListAds(
    activity: Activity,
    actName: String,
    list: ArrayList<Conversation>,
    adItemList: MutableMap<*, *>,
    onChanged: (Int) -> Any?
) {
    val index = list.indexOfFirst { it.isAd == "AD" && !it.isAdRequested && !it.isAdLoaded }
    if (index !in list.indices || list[index].isAdRequested || list[index].isAdLoaded) return
    list[index].isAdRequested = true
    if (getNativeAdConfig().adType == "list_banner") {
        loadInlineBannerInList(
            activity, actName, getNativeAdConfig().isEnabled, list[index].adListItem, index,
            NativeAdInListCallback(list, activity, actName, adItemList, onChanged, 0),
            NativeAdInListCallback(list, activity, actName, adItemList, onChanged, 1)
        )
    } else {
        AdModuleController.with().loadNativeAdInList(
            activity, actName, getNativeAdConfig().isEnabled, list[index].adListItem?.adDataModel, index, "inl",
            AdLoadCallback(2, NativeAdInListCallback(list, activity, actName, adItemList, onChanged, 2)),
            AdLoadCallback(3, NativeAdInListCallback(list, activity, actName, adItemList, onChanged, 3))
        )
    }
}
