package sms.app.messages.app.message.box.message.me.handlers

import sms.app.messages.app.message.box.message.me.eventdata.EventData

/** Handles events handed on by a callback. */
interface EventHandler {
    fun onEvent(event: EventData)

    companion object {
        @JvmStatic
        fun handleEvent(handler: EventHandler, event: EventData) = handler.onEvent(event)
    }
}
