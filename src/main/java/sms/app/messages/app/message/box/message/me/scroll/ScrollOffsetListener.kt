package sms.app.messages.app.message.box.message.me.scroll

/** Told the list's scroll offsets, in pixels, after each scroll. */
interface ScrollOffsetListener {
    fun onScrollOffsetChanged(horizontalOffset: Int, verticalOffset: Int)
}
