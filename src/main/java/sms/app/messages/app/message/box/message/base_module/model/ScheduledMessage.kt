package sms.app.messages.app.message.box.message.base_module.model

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * A message waiting to be sent at date (row of schedule_message_table): address holds the
 * numbers, recipientsNameList their names, attachmentsList the attachment URIs as text.
 * recipientsList is filled from recipientsListIds for display and not stored.
 */
data class ScheduledMessage(
    var id: Long = 0L,
    var date: Long = 0L,
    var subId: Int = -1,
    var recipientsListIds: ArrayList<Long> = ArrayList(),
    var address: List<String> = ArrayList(),
    var recipientsNameList: List<String> = ArrayList(),
    var name: String = "",
    var sendAsGroup: Boolean = true,
    var body: String = "",
    var attachmentsList: List<String> = ArrayList(),
    var threadId: Long = 0L,
    var isAd: String = "",
    var adListItem: AdInListDataModel? = null
) {
    var recipientsList: ArrayList<Recipient> = ArrayList()
    var isAdLoaded: Boolean = false
    var isAdRequested: Boolean = false
    var isNativeAdGotFailed: Boolean = false

    /** The recipients' names. */
    val title: String get() = recipientsList.joinToString { it.displayName }
}
