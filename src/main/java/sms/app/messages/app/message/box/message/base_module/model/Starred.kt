package sms.app.messages.app.message.box.message.base_module.model

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * A copy of a starred message (row of starred_table), kept even when the message itself is gone;
 * contentId is the starred message's contentId, body its text or summary. recipientList is filled
 * from recipientIds for display and not stored.
 */
data class Starred(
    var id: Long = 0L,
    var threadId: Long = 0L,
    var contentId: Long = 0L,
    var address: String = "",
    var recipientIds: ArrayList<Long> = ArrayList(),
    var date: Long = 0L,
    var starredTime: Long = 0L,
    var type: String = "",
    var body: String = "",
    var subject: String = "",
    var parts: List<MmsPart> = ArrayList(),
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null
) {
    var recipientList: ArrayList<Recipient> = ArrayList()
    var isAdLoaded: Boolean = false
    var isAdRequested: Boolean = false
    var isNativeAdGotFailed: Boolean = false

    /** The recipients' names. */
    val title: String get() = recipientList.joinToString { it.displayName }
}
