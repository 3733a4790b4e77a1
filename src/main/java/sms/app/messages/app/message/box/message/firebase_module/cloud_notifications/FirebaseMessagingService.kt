/*
 * Receives Firebase Cloud Messaging events. A new registration token is rebroadcast inside the
 * process. Each incoming message is handed to a coroutine on the IO dispatcher for notification
 * handling. A deleted-messages event cancels notification id 0. onCreate must run before
 * onDeletedMessages, which relies on the NotificationManager cached there.
 */
package sms.app.messages.app.message.box.message.firebase_module.cloud_notifications

import android.app.NotificationManager
import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import sms.app.messages.app.message.box.message.me.firebase2.FirebaseHelper
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.notification.FirebaseNotificationHelper
import sms.app.messages.app.message.box.message.me.notifications.MessageHandlerCoroutine
import kotlinx.coroutines.Dispatchers
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager
import kotlinx.coroutines.CoroutineScope

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    private var mNM: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        mNM = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onNewToken(token: String) {
        LocalBroadcastManager
            .getInstance(this@FirebaseMessagingService)
            .sendBroadcast(Intent("registrationComplete").apply {
                // Listeners must register for the "registrationComplete" action and read the
                // "token" extra; LocalBroadcastManager delivers only within this process.
                putExtra("token", token)
            })
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            AdManager.ensureInitialized()
            FirebaseHelper.onNotificationReceived()
            val notificationHelper = FirebaseNotificationHelper(this, message)
            // A new scope is made for each message, and the method returns once the launch call
            // does; the try covers only the setup calls and the launch call itself.
            CoroutineLauncher.launch(
                CoroutineScope(Dispatchers.IO),
                null,
                MessageHandlerCoroutine(notificationHelper, null),
                3
            )
        } catch (e: Exception) {
            Log.e(
                "FIREBASE",
                "onMessageReceived: exception ${e.message}"
            )
            e.printStackTrace()
        }
    }

    override fun onDeletedMessages() {
        // Only the notification with id 0 is cancelled; any others stay.
        mNM!!.cancel(0)
    }

}
