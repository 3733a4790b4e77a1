package sms.app.messages.app.message.box.message.me.channels

/** Markers a channel passes in place of an element. */
object ChannelMarkers {
    private val EMPTY = object : Any() {
        override fun toString() = "EMPTY"
    }

    /** Stands for "no element was received", so there is nothing to hand back. */
    @JvmStatic
    fun emptyMarker(): Any = EMPTY
}
