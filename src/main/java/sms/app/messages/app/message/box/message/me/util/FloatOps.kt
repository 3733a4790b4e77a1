package sms.app.messages.app.message.box.message.me.util

/**
 * Float arithmetic of the page indicator drawers.
 */
object FloatOps {

    /**
     * (from - to) * fraction + base: a length that moves from base (fraction 0) by the difference
     * between two widths as the page offset grows, e.g. the edge of a slider stretching from an
     * unchecked to a checked width.
     */
    @JvmStatic
    fun scaleOffset(from: Float, to: Float, fraction: Float, base: Float): Float = (from - to) * fraction + base
}
