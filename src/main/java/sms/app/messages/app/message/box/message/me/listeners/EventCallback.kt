/*
 * Single-method listener that is handed one EventData per call to onEvent.
 */
package sms.app.messages.app.message.box.message.me.listeners

import sms.app.messages.app.message.box.message.me.eventdata.EventData

/** Told of each event. */
interface EventCallback {
    fun onEvent(event: EventData)
}
