/*
 * Handles the result of one in-list ad request and starts at most one new request per call, so the
 * ad slots in a list get filled in a chain. Each call stores a returned ad on its list item and
 * passes the position to the listener. It then scans the same shared list for the first ad slot
 * that is not loaded and, if no request is pending for that slot, starts one. The only state
 * shared between calls is the flags on the list items: isAdLoaded takes a slot out of the scan,
 * and isAdRequested stops a second request for a slot already in flight. Each new request gets two
 * new callback objects built from the same list, map and listener, plus a number derived from
 * listType.
 */
package sms.app.messages.app.message.box.message.ads.inlist

import android.app.Activity

import com.selrabex.common.utilities.ads.AdModuleController

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage
import sms.app.messages.app.message.box.message.base_module.model.Starred
import sms.app.messages.app.message.box.message.me.ads2.loadInlineBannerInList

/**
 * Callback for an in-list ad request.
 *
 * 1. If an ad came back for a valid position, store it on the item at that position,
 *    record the item in [adMap] and call [onAdLoaded] with the position.
 * 2. Search the list from the start for the first "AD" item that is not loaded yet.
 * 3. If that item has not been requested either, mark it requested and load an ad for it.
 *
 * [listType] selects the item class (0-3 Conversation, 4-7 ScheduledMessage, 8 and up Starred),
 * whether the stored ad is flagged as failed (even values) and the loader used for the next request.
 */
class NativeAdInListCallback(
    private val items: ArrayList<*>,
    private val activity: Activity,
    private val actName: String,
    private val adMap: MutableMap<*, *>,
    private val onAdLoaded: (Int) -> Any?,
    private val listType: Int
) : (AdInListDataModel?, Int) -> Unit {

    /**
     * When adListItem is null, or adPosition falls outside 0 until items.size, nothing is stored
     * and the listener is not called. The scan for the next slot still runs, so an empty result
     * can still start the next request.
     */
    override fun invoke(adListItem: AdInListDataModel?, adPosition: Int) {
        // The branches differ in only three ways: the item class they cast to, the value they
        // write to isNativeAdGotFailed, and the loader and callback numbers they use. The callback
        // numbers are always 2*listType and 2*listType+1; for example, listType 3 passes 6 and 7.
        when (listType) {
            // The loader changes every two listType values. Values 0-1, 4-5 and 8-9 use
            // loadInlineBannerInList, while 2-3, 6-7 and 10 and up use AdModuleController's
            // loadNativeAdInList.
            0 -> {
                // Both bounds are checked so that a position from the finished request never
                // reaches items[adPosition] when it lies outside the list; for example, position 5
                // on a four-item list is skipped.
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    // In this branch every element must be a Conversation, or the cast throws
                    // ClassCastException. The same holds for each element the scan below touches
                    // before its first match.
                    val entity = items[adPosition] as Conversation
                    entity.adListItem = adListItem
                    // Setting isAdLoaded to true takes this slot out of the scan below, and
                    // setting isAdRequested to false clears its in-flight mark.
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    // putListItem receives the list, the position twice and adMap. It runs before
                    // onAdLoaded, so the listener is called only after the item's fields are
                    // written.
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    // The listener's return value is ignored.
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Conversation).isAd == "AD" && !(it as Conversation).isAdLoaded }
                // indexOfFirst yields -1 when no AD slot is unloaded, and nextPos >= 0 turns that
                // into no request. Only the first unloaded slot is considered: with AD slots at 2,
                // 7 and 12 and slot 2 just loaded, nextPos is 7. If slot 7 is already requested,
                // this call starts nothing and slot 12 waits.
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Conversation).isAdRequested && !(items[nextPos] as Conversation).isAdLoaded) {
                    (items[nextPos] as Conversation).isAdRequested = true
                    // The enabled flag is read from getNativeAdConfig() again for every request
                    // and is passed to the banner loader as well as the native one.
                    val enabled = getNativeAdConfig().isEnabled
                    // This is the next slot's existing adListItem, which may be null. It is not
                    // the ad that was just stored.
                    val entry = (items[nextPos] as Conversation).adListItem
                    // isAdRequested is set before this call, so any invocation that runs while
                    // this request is pending finds the slot marked and does not request it again.
                    // The two callbacks carry 0 and 1, which is 2*listType and 2*listType+1 for
                    // this branch.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 0), AdLoadCallback(items, adMap, onAdLoaded, 1))
                }
            }
            // Same steps as listType 0, but because the value is odd the stored ad keeps
            // isNativeAdGotFailed false; the next request still goes through the banner loader.
            1 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Conversation
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Conversation).isAd == "AD" && !(it as Conversation).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Conversation).isAdRequested && !(items[nextPos] as Conversation).isAdLoaded) {
                    (items[nextPos] as Conversation).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Conversation).adListItem
                    // Callback numbers 2 and 3 continue the 2*listType, 2*listType+1 pattern.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 2), AdLoadCallback(items, adMap, onAdLoaded, 3))
                }
            }
            // This is the first Conversation branch that requests the next ad through
            // loadNativeAdInList instead of the banner loader.
            2 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Conversation
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Conversation).isAd == "AD" && !(it as Conversation).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Conversation).isAdRequested && !(items[nextPos] as Conversation).isAdLoaded) {
                    (items[nextPos] as Conversation).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Conversation).adListItem
                    // The native loader gets entry?.adDataModel, so a slot with no adListItem
                    // passes null instead of throwing. Each inner callback (4 and 5) is wrapped in
                    // the ads2 AdLoadCallback together with 2 or 3, and "inl" is passed with every
                    // native request in this class.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 4)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 5)))
                }
            }
            3 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Conversation
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Conversation).isAd == "AD" && !(it as Conversation).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Conversation).isAdRequested && !(items[nextPos] as Conversation).isAdLoaded) {
                    (items[nextPos] as Conversation).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Conversation).adListItem
                    // Inner numbers 6 and 7 follow 2*listType; the wrapper numbers stay 2 and 3 in
                    // every native branch.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 6)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 7)))
                }
            }
            // From this branch through 7, every element is cast to ScheduledMessage, both when
            // storing and throughout the scan.
            4 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as ScheduledMessage
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as ScheduledMessage).isAd == "AD" && !(it as ScheduledMessage).isAdLoaded }
                // The scan casts each element up to its first match, so an element that is not a
                // ScheduledMessage before the first unloaded AD slot throws, even though no ad is
                // stored at its position.
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as ScheduledMessage).isAdRequested && !(items[nextPos] as ScheduledMessage).isAdLoaded) {
                    (items[nextPos] as ScheduledMessage).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as ScheduledMessage).adListItem
                    // 4/2 is even, so the banner loader is used, with callbacks 8 and 9.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 8), AdLoadCallback(items, adMap, onAdLoaded, 9))
                }
            }
            5 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as ScheduledMessage
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as ScheduledMessage).isAd == "AD" && !(it as ScheduledMessage).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as ScheduledMessage).isAdRequested && !(items[nextPos] as ScheduledMessage).isAdLoaded) {
                    (items[nextPos] as ScheduledMessage).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as ScheduledMessage).adListItem
                    // Worked case: listType 5 stores the ad with isNativeAdGotFailed false, then
                    // requests through the banner loader with callbacks 10 and 11.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 10), AdLoadCallback(items, adMap, onAdLoaded, 11))
                }
            }
            6 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as ScheduledMessage
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as ScheduledMessage).isAd == "AD" && !(it as ScheduledMessage).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as ScheduledMessage).isAdRequested && !(items[nextPos] as ScheduledMessage).isAdLoaded) {
                    (items[nextPos] as ScheduledMessage).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as ScheduledMessage).adListItem
                    // 6/2 is odd, so the native loader is used, with inner callbacks 12 and 13.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 12)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 13)))
                }
            }
            7 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as ScheduledMessage
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as ScheduledMessage).isAd == "AD" && !(it as ScheduledMessage).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as ScheduledMessage).isAdRequested && !(items[nextPos] as ScheduledMessage).isAdLoaded) {
                    (items[nextPos] as ScheduledMessage).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as ScheduledMessage).adListItem
                    // Inner callbacks 14 and 15, each wrapped with 2 or 3 like the other native
                    // branches.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 14)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 15)))
                }
            }
            // From here on every element is cast to Starred, and this also applies to the else
            // branch.
            8 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Starred
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Starred).isAd == "AD" && !(it as Starred).isAdLoaded }
                // If every AD slot is already loaded, the scan walks the whole list, casting each
                // element, and returns -1, so no request starts.
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Starred).isAdRequested && !(items[nextPos] as Starred).isAdLoaded) {
                    (items[nextPos] as Starred).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Starred).adListItem
                    // Banner loader with callbacks 16 and 17.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 16), AdLoadCallback(items, adMap, onAdLoaded, 17))
                }
            }
            9 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Starred
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Starred).isAd == "AD" && !(it as Starred).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Starred).isAdRequested && !(items[nextPos] as Starred).isAdLoaded) {
                    (items[nextPos] as Starred).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Starred).adListItem
                    // Banner loader with callbacks 18 and 19, as listType 9 divided by 2 is even.
                    loadInlineBannerInList(activity, actName, enabled, entry, nextPos, AdLoadCallback(items, adMap, onAdLoaded, 18), AdLoadCallback(items, adMap, onAdLoaded, 19))
                }
            }
            10 -> {
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Starred
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = true
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Starred).isAd == "AD" && !(it as Starred).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Starred).isAdRequested && !(items[nextPos] as Starred).isAdLoaded) {
                    (items[nextPos] as Starred).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Starred).adListItem
                    // Native loader with inner callbacks 20 and 21.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 20)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 21)))
                }
            }
            else -> {
                // Any listType of 11 or more, or below 0, lands here. It stores the ad with
                // isNativeAdGotFailed false whatever its parity, so listType 12 or -1 behaves like
                // 11.
                if (adListItem != null && adPosition >= 0 && adPosition < items.size) {
                    val entity = items[adPosition] as Starred
                    entity.adListItem = adListItem
                    entity.isAdLoaded = true; entity.isAdRequested = false
                    entity.isNativeAdGotFailed = false
                    ModelUtils.putListItem(items, adPosition, "get(...)", adMap, adPosition)
                    onAdLoaded.invoke(adPosition)
                }
                // Always search for next unloaded from start
                val nextPos = items.indexOfFirst { (it as Starred).isAd == "AD" && !(it as Starred).isAdLoaded }
                if (nextPos >= 0 && items.size > nextPos && !(items[nextPos] as Starred).isAdRequested && !(items[nextPos] as Starred).isAdLoaded) {
                    (items[nextPos] as Starred).isAdRequested = true
                    val enabled = getNativeAdConfig().isEnabled
                    val entry = (items[nextPos] as Starred).adListItem
                    // The callback numbers are fixed at 22 and 23 whatever the actual listType, so
                    // every value that reaches else passes the same pair.
                    AdModuleController.with().loadNativeAdInList(activity, actName, enabled, entry?.adDataModel, nextPos, "inl", sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(2, AdLoadCallback(items, adMap, onAdLoaded, 22)), sms.app.messages.app.message.box.message.me.ads2.AdLoadCallback(3, AdLoadCallback(items, adMap, onAdLoaded, 23)))
                }
            }
        }
    }
}
