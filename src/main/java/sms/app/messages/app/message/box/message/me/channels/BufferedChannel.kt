package sms.app.messages.app.message.box.message.me.channels

import kotlinx.coroutines.channels.Channel

/**
 * A channel that buffers up to [capacity] elements; an element that is never delivered is handed
 * to [onUndeliveredElement]. The coroutines library's channel does the work.
 */
open class BufferedChannel<E>(
    capacity: Int,
    @JvmField val onUndeliveredElement: ((E) -> Unit)? = null
) : Channel<E> by Channel(capacity, onUndeliveredElement = onUndeliveredElement)
