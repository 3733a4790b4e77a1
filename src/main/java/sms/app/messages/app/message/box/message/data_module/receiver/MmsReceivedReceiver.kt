package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.net.Uri
import android.util.Log
import javax.inject.Inject
import sms.app.messages.app.message.box.message.incoming.SyncRequest
import sms.app.messages.app.message.box.message.incoming.SyncRequestHandler
import sms.app.messages.app.message.box.message.me.pdu.AddressEntry
import sms.app.messages.app.message.box.message.me.pdu.PduStore
import sms.app.messages.app.message.box.message.me.receiver2.MmsReceivedReceiverBase

/**
 * WAP_PUSH_DELIVER (application/vnd.wap.mms-message): hands the received MMS, with its sender (the
 * From header of the stored PDU), to the handler, which syncs it into the app's database and
 * notifies.
 */
class MmsReceivedReceiver : MmsReceivedReceiverBase() {
    @Inject
    lateinit var mmsReceivedHandler: SyncRequestHandler

    @Inject
    lateinit var context: Context

    override fun onMessageReceived(messageUri: Uri) {
        val from = AddressEntry.fromPdu(context, PduStore.from(context).load(messageUri), 137).orEmpty()
        mmsReceivedHandler.handleSyncRequest(SyncRequest(messageUri, from.map { it.getString() }))
    }

    override fun onError(error: String) {
        Log.w("MmsReceivedReceiver", error)
    }
}
