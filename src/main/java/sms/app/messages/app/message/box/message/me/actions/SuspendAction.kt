package sms.app.messages.app.message.box.message.me.actions

import sms.app.messages.app.message.box.message.me.targets.ActionTarget

/**
 * Cancellation handler of a receive: hands the element that was not delivered to target. kind
 * names the handler.
 */
class SuspendAction(@JvmField val kind: Int, @JvmField val target: ActionTarget, @JvmField val element: Any?) :
    kotlin.jvm.internal.Lambda<Unit>(1), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        target.onUndeliveredElement(element)
    }
}
