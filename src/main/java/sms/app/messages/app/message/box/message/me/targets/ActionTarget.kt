package sms.app.messages.app.message.box.message.me.targets

/** Told of an element that was sent but never received because its receiver was cancelled. */
interface ActionTarget {
    fun onUndeliveredElement(element: Any?)
}
