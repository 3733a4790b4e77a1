package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.Context
import android.net.Uri
import android.util.Log
import javax.inject.Inject
import sms.app.messages.app.message.box.message.me.incoming.MmsReceivedHandler
import sms.app.messages.app.message.box.message.me.receiver2.MmsReceivedReceiverBase

/**
 * WAP_PUSH_DELIVER (application/vnd.wap.mms-message): hands the received MMS to the handler,
 * which syncs it into the app's database and notifies.
 */
class MmsReceivedReceiver : MmsReceivedReceiverBase() {
    @Inject
    lateinit var mmsReceivedHandler: MmsReceivedHandler

    @Inject
    lateinit var context: Context

    override fun onMessageReceived(messageUri: Uri) {
        mmsReceivedHandler.receiveMms(messageUri)
    }

    override fun onError(error: String) {
        Log.w("MmsReceivedReceiver", error)
    }
}
