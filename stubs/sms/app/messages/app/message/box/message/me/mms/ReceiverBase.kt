// Stand-in for the MMS download library's receiver base as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.mms

import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.Telephony

/**
 * Stand-in for the base class of the MMS library's "MMS received" receiver (the WAP push
 * download and PDU parsing engine is not rebuilt). On each WAP push it hands the newest MMS of
 * the provider's inbox to [onMessageReceived], or reports [onError] when the inbox has none.
 */
abstract class ReceiverBase : BroadcastReceiver() {

    abstract fun onMessageReceived(messageUri: android.net.Uri)

    abstract fun onError(error: String)

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION) return
        val id = try {
            context.contentResolver.query(
                Telephony.Mms.Inbox.CONTENT_URI, arrayOf(Telephony.Mms._ID), null, null,
                Telephony.Mms.DATE + " DESC"
            )?.use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else null }
        } catch (e: Exception) {
            null
        }
        if (id == null) {
            onError("no received MMS in the inbox")
        } else {
            onMessageReceived(ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, id))
        }
    }
}
