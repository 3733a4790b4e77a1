/*
 * Wraps the plain callback in an ExitAction and hands it, with the context, to
 * BillingManager.launchWithExit.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context
import sms.app.messages.app.message.box.message.me.action.ExitAction

suspend fun showContextAction(context: Context, action: () -> Unit) {
    BillingManager.launchWithExit(context, ExitAction { action() })
}
