/*
 * Runs the action returned by the receiver's getAction() on the given DataFlow and returns
 * whatever that action yields.
 */
package sms.app.messages.app.message.box.message.me.actions2

import sms.app.messages.app.message.box.message.me.dataflow.DataFlow

suspend fun CoroutineOwner.suspendAction(data: DataFlow): Any? {
    return getAction().execute(data)
}
