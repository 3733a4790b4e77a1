/*
 * Handles the result broadcast for an outgoing MMS. onReceive loads the pending send's details
 * from the JSON stored under MMS_PREFERENCES and branches on resultCode to handleSent or
 * handleFailure. It then starts a background SyncMmsTask for the same uri, thread, recipients and
 * address. Both handlers update the system MMS provider and log one analytics event, whose label
 * is built from the send source, SIM state and flag. They then pass the message on for a status
 * update: handleSent queues a background job with markSent, and handleFailure calls markFailed
 * directly.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import android.util.Log
import javax.inject.Inject
import sms.app.messages.app.message.box.message.base_module.utils.gson
import sms.app.messages.app.message.box.message.me.alarm.ConversationSyncManager
import sms.app.messages.app.message.box.message.me.core.AppAnalytics
import sms.app.messages.app.message.box.message.me.core.SimCardManager
import sms.app.messages.app.message.box.message.me.core.backgroundScope
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher
import sms.app.messages.app.message.box.message.me.database.ContentUpdater
import sms.app.messages.app.message.box.message.me.exception.SmsException
import sms.app.messages.app.message.box.message.me.model.MmsPreferences
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore
import sms.app.messages.app.message.box.message.me.receiver2.EmptyAction
import sms.app.messages.app.message.box.message.me.receiver2.MmsSendReceiverBase
import sms.app.messages.app.message.box.message.me.receiver2.SyncMmsTask
import sms.app.messages.app.message.box.message.me.smsmanager.ContextRepoHolderC
import sms.app.messages.app.message.box.message.me.smsmanager.NewMessageProcessor
import sms.app.messages.app.message.box.message.me.smsmanager.SendTaskParams
import sms.app.messages.app.message.box.message.me.smsmanager.UpdateMessageTypeJob

class MmsSendReceiver : MmsSendReceiverBase() {

    @Inject
    lateinit var subscriptionManagerCompat: SimCardManager

    @Inject
    lateinit var appPreference: PreferenceStore

    @Inject
    lateinit var markSent: ContextRepoHolderC

    @Inject
    lateinit var markFailed: NewMessageProcessor

    @Inject
    lateinit var mmsRecordStore: ConversationSyncManager


    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // The id extra defaults to 0 when absent. It is used only on the success path;
        // handleFailure derives its own id from the stored uri.
        val messageId = intent.getLongExtra("id", 0L)
        try {
            // readString must return a value. A missing preference throws at !!, and the catch
            // below absorbs it, so this broadcast gets no provider update, no analytics and no
            // sync.
            val mmsPreferences =
                gson().fromJson(appPreference.readString("MMS_PREFERENCES")!!, MmsPreferences::class.java)
            val threadId = mmsPreferences.threadId
            val uri = mmsPreferences.uri
            val address = mmsPreferences.address
            val recipients = mmsPreferences.recipients
            val flag = mmsPreferences.flag
            val source = mmsPreferences.source

            Log.e("TAG", "onReceive: $resultCode")

            val simCount = subscriptionManagerCompat.getActiveSubscriptions().size

            // For example, a ready SIM with two active subscriptions gives st_2. When isSimReady
            // is false the value is sf, whatever the subscription count.
            val simTag = if (AppAnalytics.isSimReady(context)) "st_$simCount" else "sf"

            if (resultCode == Activity.RESULT_OK) {
                this.handleSent(context, Uri.parse(uri), threadId, messageId, simTag, flag, source)
            } else {
                this.handleFailure(context, Uri.parse(uri), resultCode, threadId, flag, simTag, source)
            }
            // Runs only after the chosen handler has returned, for both outcomes. An exception
            // thrown from a handler skips the sync entirely.
            CoroutineLauncher.launch(backgroundScope, null, SyncMmsTask(this, context, uri, threadId, recipients, address, null), 3)
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    /**
     * Marks the MMS row addressed directly by uri as sent, logs the success event, and queues
     * UpdateMessageTypeJob with markSent and the messageId taken from the intent.
     */
    fun handleSent(context: Context, uri: Uri, threadId: Long, messageId: Long, simTag: String, flag: Int, source: String) {

        // A flag above 0 gives t, and zero or negative gives f. This becomes the last segment of
        // the label.
        val isVariationTag = if (flag > 0) "t" else "f"

        val contentValues = ContentValues(1).apply {
            put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_SENT)
        }
        ContentUpdater.update(context, context.contentResolver, uri, contentValues, null, null)

        // Analytics prefix for the screen the message was sent from
        val tag = when(source) {
            "msg_bubble" -> "msg_b_" ; "noti_reply" -> "nr_" ; "quick_reply" -> "qr_" ;  else -> "c_"
        }

        val eventName = "${source}_send_mms_s"
        // Example: source noti_reply, country iso us, simTag st_2 and flag 1 give event
        // noti_reply_send_mms_s and label nr_s_us_st_2_t. An empty country iso becomes no_c.
        val params = "${tag}s_${AppAnalytics.getNetworkCountryIso2(context).ifEmpty { "no_c" }}_${simTag}_$isVariationTag"

        AppAnalytics.logEventWithDefaults(
            event = eventName,
            action = "send",
            label = params
        )

        CoroutineLauncher.launch(backgroundScope, null, UpdateMessageTypeJob(markSent, messageId, "mms", uri, EmptyAction.NO_OP_0, null), 3)

    }

    /**
     * Moves the MMS to the failed box, marks its pending-messages entry with a permanent generic
     * error, logs the failure event and records the failure through markFailed. Both rows are
     * matched by the numeric id parsed from the end of uri, not by the intent's id extra.
     */
    fun handleFailure(context: Context, uri: Uri, resultCode: Int, threadId: Long, flag: Int, simTag: String, source: String) {

        val isVariationTag = if (flag > 0) "t" else "f"

        var messageId = 0L

        // An SmsException from these updates is only printed. The analytics event and storeMessage
        // below still run, using whatever messageId was set.
        try {
            messageId = ContentUris.parseId(uri)

            // Move the MMS to the failed box and mark its pending entry as permanently failed
            ContentValues(1).apply {
                put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_FAILED)
                ContentUpdater.update(context, context.contentResolver, Mms.CONTENT_URI, this, Mms._ID + " = ?", arrayOf(messageId.toString()))
            }
            ContentValues(1).apply {
                put(MmsSms.PendingMessages.ERROR_TYPE, MmsSms.ERR_TYPE_GENERIC_PERMANENT)
                ContentUpdater.update(context, context.contentResolver, MmsSms.PendingMessages.CONTENT_URI, this,
                    MmsSms.PendingMessages.MSG_ID + " = ?", arrayOf(messageId.toString()))
            }

        } catch (e: SmsException) {
            e.printStackTrace()
        }

        val tag = when(source) {
            "msg_bubble" -> "msg_b_" ; "noti_reply" -> "nr_" ; "quick_reply" -> "qr_" ;  else -> "c_"
        }

        val eventName = "${source}_send_mms_f_$resultCode"
        // Example: source compose falls to the else prefix c_. With resultCode 1, signal level 3,
        // an empty country iso, simTag sf and flag 0, the event is compose_send_mms_f_1 and the
        // label is c_f_1_3_no_c_sf_f.
        val params = "${tag}f_${resultCode}_${AppAnalytics.getSignalLevel(context)}_${AppAnalytics.getNetworkCountryIso2(context).ifEmpty { "no_c" }}_${simTag}_$isVariationTag"

        AppAnalytics.logEventWithDefaults(
            event = eventName,
            action = "send",
            label = params
        )

        // Runs on the receiver thread, whereas the success path queues its job on backgroundScope.
        markFailed.storeMessage(SendTaskParams(messageId, Telephony.Mms.MESSAGE_BOX_FAILED, threadId, uri, "mms", EmptyAction.NO_OP_1))

    }

}
