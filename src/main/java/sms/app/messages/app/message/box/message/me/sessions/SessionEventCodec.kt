/*
 * Holds one shared EventEncoder that turns any event object into JSON text.
 */
package sms.app.messages.app.message.box.message.me.sessions

import com.google.gson.Gson
import sms.app.messages.app.message.box.message.me.encoding.EventEncoder

/** Encodes session events as JSON. */
object SessionEventCodec {
    /**
     * A new Gson is built on each encode call.
     */
    @JvmField
    val eventEncoder: EventEncoder = EventEncoder { Gson().toJson(it) }
}
