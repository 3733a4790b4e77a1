package sms.app.messages.app.message.box.message.ads.inlist

import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel

/**
 * Result of an in-list ad request made while the conversation (variants 0-3), scheduled (4-7) or
 * starred (8 and up) list scrolls. Even variants record the ad as failed, odd ones as loaded, exactly as
 * [AdLoadCallback] does for the same list; the position is then added to [requested], so the
 * same scroll pass does not ask for it again.
 */
class AdLoadCallback2(
    private val items: ArrayList<*>,
    private val adMap: MutableMap<*, *>,
    private val onChanged: (Int) -> Any?,
    private val requested: MutableSet<Int>,
    private val variant: Int
) : (AdInListDataModel?, Int) -> Unit {

    override fun invoke(adListItem: AdInListDataModel?, position: Int) {
        // AdLoadCallback counts 0-7 for Conversation, 8-15 for ScheduledMessage and 16 and up for
        // Starred.
        val listVariant = if (variant < 4) variant else if (variant < 8) variant + 4 else variant + 8
        AdLoadCallback(items, adMap, onChanged, listVariant).applyAdResult(adListItem, position)
        if (adListItem != null && position >= 0 && position < items.size) {
            requested.add(position)
        }
    }
}
