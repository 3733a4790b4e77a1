package sms.app.messages.app.message.box.message.me.ads

import android.app.Activity
import sms.app.messages.app.message.box.message.base_module.ads_prefix.AdInListDataModel
import sms.app.messages.app.message.box.message.base_module.model.Conversation

/**
 * Puts the in-list ad rows back into a conversation list that was just filtered and sorted.
 */
object AdListHelper {
    /**
     * Each stored ad position gets the ad row kept for it in adRows (a new placeholder row, recorded
     * there, when it has none yet). Positions past the end of the list are skipped, so a shorter
     * filtered list simply shows fewer ads.
     */
    @JvmStatic
    fun insertAds(activity: Activity, list: MutableList<Conversation>, adPositions: List<Long>, adRows: MutableMap<Int, Conversation>) {
        for (position in adPositions.map { it.toInt() }.sorted()) {
            if (position < 0 || position > list.size) continue
            val row = adRows.getOrPut(position) {
                Conversation(isAd = "AD", conversationId = position.toLong(), adListItem = AdInListDataModel())
            }
            list.add(position, row)
        }
    }
}
