/*
 * Starts app setup in the background and ties an SMS-delivery receiver to the app's lifetime.
 * onCreate launches ApplicationInitializer on the background scope and keeps its Job.
 * setSmsBroadcastReceiver stores the receiver and registers it as exported for SMS_DELIVER_ACTION.
 * onTerminate joins the Job before it unregisters.
 */
package sms.app.messages.app.message.box.message.me

import android.content.IntentFilter
import android.provider.Telephony
import androidx.core.content.ContextCompat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.component2.ApplicationInitializer
import sms.app.messages.app.message.box.message.me.component2.BaseMessagesApplication

class MessagesApplication : BaseMessagesApplication() {

    @Inject lateinit var preferenceStore: PreferenceStore

    lateinit var appPrefs: PreferenceStore

    /**
     * If setSmsBroadcastReceiver was never called, reading this lateinit field in onTerminate
     * throws.
     */
    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    /** The background initialization started by onCreate; onTerminate waits for it. */
    private var initialization: Job? = null

    companion object {
        @JvmStatic
        fun setSmsBroadcastReceiver(app: MessagesApplication, receiver: SmsBroadcastReceiver) {
            app.smsBroadcastReceiver = receiver
            // registered for as long as the app runs; onTerminate unregisters it
            ContextCompat.registerReceiver(app, receiver, IntentFilter(Telephony.Sms.Intents.SMS_DELIVER_ACTION), ContextCompat.RECEIVER_EXPORTED)
        }
    }


    override fun onCreate() {
        super.onCreate()

        initialization = CoroutineLauncher.launch(getBackgroundScope(), null, ApplicationInitializer(
            this@MessagesApplication, null
        ), 3)

    }

    override fun onTerminate() {
        // the receiver is created and registered by the background initialization
        initialization?.let { runBlocking { it.join() } }
        // unregisterReceiver throws IllegalArgumentException if this receiver is not registered at
        // this point.
        unregisterReceiver(smsBroadcastReceiver)
        super.onTerminate()
    }

}
