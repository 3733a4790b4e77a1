package sms.app.messages.app.message.box.message.me.channels

/** Helpers of the channels for elements that are not delivered. */
object ChannelSymbols {
    /**
     * Hands [element] to the undelivered-element callback [onUndelivered]. What it throws is
     * returned (added to [previous] when there is one), to be reported to the coroutine's
     * context; null when it ran cleanly.
     */
    @JvmStatic
    fun createCancelHandler(onUndelivered: ((Any?) -> Unit)?, element: Any?, previous: Throwable?): Throwable? {
        try {
            onUndelivered?.invoke(element)
        } catch (e: Throwable) {
            if (previous != null && previous.cause !== e) {
                previous.addSuppressed(e)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", e)
            }
        }
        return previous
    }
}
