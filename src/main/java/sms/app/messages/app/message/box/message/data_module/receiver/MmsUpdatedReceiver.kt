/*
 * Reacts to an MMS update broadcast. It loads the thread id and recipients from the JSON stored
 * under MMS_PREFERENCES, the same record MmsSendReceiver reads, and launches a background
 * MmsUpdateSync for the uri carried in the intent.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.model.MmsPreferences
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.receiver2.MmsUpdateSync
import sms.app.messages.app.message.box.message.me.receiver2.MmsUpdatedReceiverBase

class MmsUpdatedReceiver : MmsUpdatedReceiverBase() {

    @Inject
    lateinit var appPreference: PreferenceStore

    @Inject
    lateinit var mmsRecordStore: ConversationSyncManager

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The preference must exist: !! throws when readString returns null, and nothing here
        // catches it.
        val mmsPreferences = gson().fromJson(appPreference.readString("MMS_PREFERENCES")!!, MmsPreferences::class.java)
        val threadId = mmsPreferences.threadId
        val recipients = mmsPreferences.recipients

        // Without a uri extra the broadcast ends with no sync started, even though the preference
        // has already been read.
        intent.getStringExtra("uri")?.let {
            CoroutineLauncher.launch(backgroundScope, null, MmsUpdateSync(this, context, it, threadId, recipients, null), 3)
        }
    }
}
