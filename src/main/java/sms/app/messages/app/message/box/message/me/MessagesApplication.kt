package sms.app.messages.app.message.box.message.me

import javax.inject.Inject
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.core.getBackgroundScope
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.component2.ApplicationInitializer
import sms.app.messages.app.message.box.message.me.component2.BaseMessagesApplication

class MessagesApplication : BaseMessagesApplication() {

    @Inject lateinit var preferenceStore: PreferenceStore

    lateinit var appPrefs: PreferenceStore

    private lateinit var smsBroadcastReceiver: SmsBroadcastReceiver

    companion object {
        @JvmStatic
        fun setSmsBroadcastReceiver(app: MessagesApplication, receiver: SmsBroadcastReceiver) {
            app.smsBroadcastReceiver = receiver
        }
    }


    override fun onCreate() {
        super.onCreate()

        // Initialization is launched on the background scope, so onCreate returns before it
        // finishes. Code that runs right after startup cannot assume it has completed.
        CoroutineLauncher.launch(getBackgroundScope(), null, ApplicationInitializer(
            this@MessagesApplication, null
        ), 3)

    }

    override fun onTerminate() {
        unregisterReceiver(smsBroadcastReceiver)
        super.onTerminate()
    }

}
