/*
 * Opens the screen a tapped notification asks for. It reports the action to FirebaseHelper and
 * starts the activity built by IntentExtraKeys.callbackForIntent, but only when the action is
 * non-empty and a context is present.
 */
package sms.app.messages.app.message.box.message.firebase_module.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.notification.IntentExtraKeys
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // Missing extras become empty strings, and an empty action means the tap is ignored,
            // while an empty extra is still passed on.
            val action = it.extras?.getString(IntentExtraKeys.actionKey) ?: ""
            val extra = it.extras?.getString(IntentExtraKeys.extraKey) ?: ""
            if (action.isNotEmpty() && context != null) {
                AdManager.ensureInitialized()
                FirebaseHelper.onNotificationClick(action)
                context.startActivity(IntentExtraKeys.callbackForIntent(context, action, extra))
            }
        }

    }

}
