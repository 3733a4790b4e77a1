/*
 * Implementations receive transport events one call at a time through send.
 */
package sms.app.messages.app.message.box.message.me.common

import sms.app.messages.app.message.box.message.me.transport.TransportEvent

/** Sends one transport event. */
interface EventSender {
    fun send(event: TransportEvent)
}
