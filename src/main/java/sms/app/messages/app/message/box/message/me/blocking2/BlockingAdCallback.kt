package sms.app.messages.app.message.box.message.me.blocking2

import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity

/**
 * Told the position of a blocked-list row whose in-list ad has arrived (kind 1): that row of the
 * blocked list is rebound with the "ad_payload" payload, so only its ad slot is redrawn.
 */
class BlockingAdCallback(
    private val activity: BlockingActivity,
    private val kind: Int
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        when (kind) {
            1 -> BlockingActivity.getBlockedMessagesAdapter(activity).notifyItemChanged(position, "ad_payload")
        }
    }
}
