/*
 * Holds one conversation's stored fields plus the fields a list needs when a row stands for an ad
 * instead of a thread. Both constructors lead to the same primary one: the secondary one lets
 * callers pass a bit mask to choose which arguments take their defaults. title is worked out on
 * each read from name or, when name is blank, the recipients' display names joined with ", "; for
 * example, a name of " " with recipients Ann and Bob gives "Ann, Bob", and no recipients gives "".
 * adIndexId reads conversationId, so an ad row's index id and conversationId are one value.
 */
package sms.app.messages.app.message.box.message.base_module.model

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * One thread (row of conversation_table); id is the provider's thread id. isAd, adListItem and the
 * ad flags are not stored: a list row whose isAd is "AD" stands for an in-list ad.
 */
data class Conversation(
    var id: Long = 0L,
    var archived: Boolean = false,
    var blocked: Boolean = false,
    var pinned: Boolean = false,
    var recipientsIds: ArrayList<Long> = ArrayList(),
    var recipients: ArrayList<Recipient> = ArrayList(),
    var date: Long = 0L,
    var snippet: String = "",
    var unReadMessageCount: Int = 0,
    var regExCheck: Boolean = false,
    var lastMessage: Message? = null,
    var unread: Boolean = false,
    var draft: String = "",
    var messageCatType: Int = 0,
    var messageCount: Int = 0,
    var otpCode: String = "",
    var blockReason: String? = null,
    var name: String = "",
    var isAd: String = "",
    var isAdLoaded: Boolean = false,
    var isAdRequested: Boolean = false,
    var conversationId: Long = 0L,
    var isNativeAdGotFailed: Boolean = false,
    var shortCode: Boolean = false,
    var adListItem: AdInListDataModel? = null
) {
    /**
     * Each bit of mask, from 0x1 for id up to 0x1000000 for adListItem in parameter order, swaps
     * that argument for its default. A null string or list argument also becomes "" or a new empty
     * ArrayList even when its bit is clear, so the non-null properties never get null. Each such
     * default builds a fresh ArrayList, so two instances never share a list. For example, mask
     * 0x41 sets id and date to 0L and keeps every other argument.
     */
    constructor(
        id: Long, archived: Boolean, blocked: Boolean, pinned: Boolean, recipientsIds: ArrayList<Long>?,
        recipients: ArrayList<Recipient>?, date: Long, snippet: String?, unReadMessageCount: Int, regExCheck: Boolean,
        lastMessage: Message?, unread: Boolean, draft: String?, messageCatType: Int, messageCount: Int, otpCode: String?,
        blockReason: String?, name: String?, isAd: String?, isAdLoaded: Boolean, isAdRequested: Boolean,
        conversationId: Long, isNativeAdGotFailed: Boolean, shortCode: Boolean, adListItem: AdInListDataModel?,
        mask: Int, marker: Any?
    ) : this(
        if (mask and 0x1 != 0) 0L else id,
        if (mask and 0x2 != 0) false else archived,
        if (mask and 0x4 != 0) false else blocked,
        if (mask and 0x8 != 0) false else pinned,
        if (mask and 0x10 != 0 || recipientsIds == null) ArrayList() else recipientsIds,
        if (mask and 0x20 != 0 || recipients == null) ArrayList() else recipients,
        if (mask and 0x40 != 0) 0L else date,
        if (mask and 0x80 != 0 || snippet == null) "" else snippet,
        if (mask and 0x100 != 0) 0 else unReadMessageCount,
        if (mask and 0x200 != 0) false else regExCheck,
        if (mask and 0x400 != 0) null else lastMessage,
        if (mask and 0x800 != 0) false else unread,
        if (mask and 0x1000 != 0 || draft == null) "" else draft,
        if (mask and 0x2000 != 0) 0 else messageCatType,
        if (mask and 0x4000 != 0) 0 else messageCount,
        if (mask and 0x8000 != 0 || otpCode == null) "" else otpCode,
        if (mask and 0x10000 != 0) null else blockReason,
        if (mask and 0x20000 != 0 || name == null) "" else name,
        if (mask and 0x40000 != 0 || isAd == null) "" else isAd,
        if (mask and 0x80000 != 0) false else isAdLoaded,
        if (mask and 0x100000 != 0) false else isAdRequested,
        if (mask and 0x200000 != 0) 0L else conversationId,
        if (mask and 0x400000 != 0) false else isNativeAdGotFailed,
        if (mask and 0x800000 != 0) false else shortCode,
        if (mask and 0x1000000 != 0) null else adListItem
    )

    /** The name given to the conversation, else its recipients' names. */
    val title: String get() = name.takeIf { it.isNotBlank() }
        ?: recipients.joinToString { it.displayName }

    /** An ad row's own id: the ad rows keep their index id in conversationId. */
    val adIndexId: Long get() = conversationId
}
