/*
 * Asks BillingManager to connect with the given context, wrapping onContextReady in an ExitAction.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context
import sms.app.messages.app.message.box.message.me.action.ExitAction

suspend fun RunOnContextCoroutine(context: Context, onContextReady: () -> Unit) {
    BillingManager.connect(context, ExitAction(onContextReady, 3))
}
