package sms.app.messages.app.message.box.message.me.common.customviews

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A linear layout manager (0 horizontal, 1 vertical) whose scrolling can be switched off.
 */
class NoScrollLinearLayoutManager(orientation: Int) : LinearLayoutManager(null, orientation, false) {
    private var scrollingEnabled = true

    fun setScrollingEnabled(enabled: Boolean) {
        scrollingEnabled = enabled
    }

    override fun canScrollHorizontally(): Boolean = scrollingEnabled && super.canScrollHorizontally()

    override fun canScrollVertically(): Boolean = scrollingEnabled && super.canScrollVertically()
}
