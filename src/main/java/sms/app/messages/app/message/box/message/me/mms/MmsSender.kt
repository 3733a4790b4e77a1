/*
 * Builds and submits an outgoing MMS in an order that matters: the provider row is written (or an
 * existing uri reused), the send details are saved for the result receiver, and the PDU file is
 * written and shared through FileProvider before SmsManager gets a PendingIntent naming that file.
 * The companion's encoder writes WAP binary values with its own helpers: strings end in a zero
 * byte, lengths use the short-or-31 form and counts use uintvars.
 */
package sms.app.messages.app.message.box.message.me.mms

import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Telephony
import android.telephony.SmsManager
import androidx.core.content.FileProvider
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONArray
import org.json.JSONObject
import sms.app.messages.app.message.box.message.data_module.receiver.MmsSendReceiver
import sms.app.messages.app.message.box.message.me.parts.MmsPartData
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore

/**
 * Sends an MMS: stores it in the provider's outbox, encodes it as an M-Send.req PDU in a cache
 * file and hands that file to SmsManager.sendMultimediaMessage. The result comes back to
 * MmsSendReceiver, which reads the send's details from the "MMS_PREFERENCES" preference.
 */
class MmsSender(private val context: Context) {

    /**
     * A subId of -1 selects the default SmsManager and stores no subscription id; a non-null
     * existingUri skips the outbox insert, so a resend reuses that row.
     */
    fun send(
        subId: Int,
        threadId: Long,
        addresses: List<String>,
        parts: List<MmsPartData>,
        subject: String?,
        existingUri: Uri?,
        bodyLength: Int,
        messageFrom: String
    ) {
        // Blank addresses are dropped before storing and encoding, so the row and the PDU list the
        // same recipients.
        val recipients = addresses.filter { it.isNotBlank() }
        val messageUri = existingUri ?: storeInOutbox(subId, threadId, recipients, parts, subject)

        // When the outbox insert fails, the receiver gets an empty uri string; address holds the
        // comma-joined recipients, and bodyLength is stored under flag.
        val prefs = JSONObject()
            .put("threadId", threadId)
            .put("uri", messageUri?.toString() ?: "")
            .put("address", recipients.joinToString(","))
            .put("recipients", JSONArray(recipients))
            .put("flag", bodyLength)
            .put("source", messageFrom)
        PreferenceStore(context).writeString("MMS_PREFERENCES", prefs.toString())

        val file = File(context.cacheDir, "mms_send_${System.currentTimeMillis()}.pdu")
        file.writeBytes(encodeSendRequest(recipients, parts, subject))
        // The authority must match a FileProvider declared as packageName plus ".provider" that
        // shares the cache directory, or getUriForFile throws IllegalArgumentException.
        val contentUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        // id is the numeric last segment of the message uri (a uri ending in /57 gives 57), and 0
        // when there is no uri or the segment is not a number.
        val sentIntent = Intent(context, MmsSendReceiver::class.java)
            .putExtra("id", messageUri?.lastPathSegment?.toLongOrNull() ?: 0L)
            .putExtra("file", file.path)
        // From Android 12 on, a PendingIntent must state whether it is mutable; here it is made
        // mutable.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // The request code is the hash of the file path, so each send gets its own PendingIntent
        // rather than FLAG_UPDATE_CURRENT replacing the extras of an earlier one that is still
        // pending.
        val sentPI = PendingIntent.getBroadcast(context, file.path.hashCode(), sentIntent, flags)

        val smsManager = if (subId != -1) {
            SmsManager.getSmsManagerForSubscriptionId(subId)
        } else {
            SmsManager.getDefault()
        }
        smsManager.sendMultimediaMessage(context, contentUri, null, null, sentPI)
    }

    /** Writes the message, its addresses and parts to the provider; null when the provider refuses. */
    private fun storeInOutbox(
        subId: Int, threadId: Long, recipients: List<String>, parts: List<MmsPartData>, subject: String?
    ): Uri? = try {
        val values = ContentValues().apply {
            put(Telephony.Mms.THREAD_ID, threadId)
            // The provider's DATE is in seconds, so 1700000000123 ms is stored as 1700000000.
            put(Telephony.Mms.DATE, System.currentTimeMillis() / 1000L)
            put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_OUTBOX)
            put(Telephony.Mms.READ, 1)
            put(Telephony.Mms.SEEN, 1)
            put(Telephony.Mms.MESSAGE_TYPE, MESSAGE_TYPE_SEND_REQ)
            put(Telephony.Mms.CONTENT_TYPE, "application/vnd.wap.multipart.related")
            put(Telephony.Mms.MMS_VERSION, MMS_VERSION_1_2)
            if (subject != null) put(Telephony.Mms.SUBJECT, subject)
            if (subId != -1) put(Telephony.Mms.SUBSCRIPTION_ID, subId)
        }
        // The new row's id is the last segment of its uri; without an id no addresses or parts are
        // written, yet the uri, which may be null, is still returned.
        val uri = context.contentResolver.insert(Telephony.Mms.Outbox.CONTENT_URI, values)
        val id = uri?.lastPathSegment
        if (id != null) {
            for (recipient in recipients) {
                context.contentResolver.insert(Uri.parse("content://mms/$id/addr"), ContentValues().apply {
                    put(Telephony.Mms.Addr.ADDRESS, recipient)
                    put(Telephony.Mms.Addr.TYPE, TO)
                    put(Telephony.Mms.Addr.CHARSET, CHARSET_UTF8)
                })
            }
            parts.forEachIndexed { index, part ->
                val partValues = ContentValues().apply {
                    put(Telephony.Mms.Part.MSG_ID, id.toLong())
                    put(Telephony.Mms.Part.SEQ, index)
                    put(Telephony.Mms.Part.CONTENT_TYPE, part.mimeType)
                    put(Telephony.Mms.Part.CONTENT_LOCATION, part.name)
                    // Plain text is stored inline as UTF-8 in the TEXT column; for every other
                    // type, the bytes are streamed into the part's uri below.
                    if (part.mimeType == "text/plain") {
                        put(Telephony.Mms.Part.CHARSET, CHARSET_UTF8)
                        put(Telephony.Mms.Part.TEXT, String(part.data, Charsets.UTF_8))
                    }
                }
                val partUri = context.contentResolver.insert(Uri.parse("content://mms/$id/part"), partValues)
                if (partUri != null && part.mimeType != "text/plain") {
                    context.contentResolver.openOutputStream(partUri)?.use { it.write(part.data) }
                }
            }
        }
        uri
    } catch (e: Exception) {
        // Any exception, even one thrown after the row exists, gives null, so send goes on with an
        // empty uri and id 0.
        e.printStackTrace()
        null
    }

    companion object {
        private const val MESSAGE_TYPE_SEND_REQ = 0x80
        private const val MMS_VERSION_1_2 = 0x12
        private const val TO = 151
        private const val CHARSET_UTF8 = 106

        /** Encodes an M-Send.req (OMA MMS encapsulation): headers, then a multipart/related body. */
        @JvmStatic
        fun encodeSendRequest(recipients: List<String>, parts: List<MmsPartData>, subject: String?): ByteArray {
            val out = ByteArrayOutputStream()
            // A value of 0x80 or n is a one-byte short integer for n below 128; for example,
            // version 0x12 is written as 0x92.
            out.write(0x8C); out.write(0x80 or MESSAGE_TYPE_SEND_REQ)
            out.write(0x98); writeText(out, "T" + java.lang.Long.toHexString(System.currentTimeMillis()))
            out.write(0x8D); out.write(0x80 or MMS_VERSION_1_2)
            // From: insert-address-token, the network fills in our number
            out.write(0x89); out.write(1); out.write(0x81)
            for (recipient in recipients) {
                out.write(0x97)
                val isEmail = recipient.contains('@')
                // Addresses containing @ are written as given; all others keep only digits and "+"
                // and then get "/TYPE=PLMN", so "(12) 34-5" becomes "12345/TYPE=PLMN".
                writeText(out, if (isEmail) recipient else recipient.filter { it.isDigit() || it == '+' } + "/TYPE=PLMN")
            }
            if (!subject.isNullOrEmpty()) {
                out.write(0x96); writeEncodedText(out, subject)
            }
            // Content-Type: application/vnd.wap.multipart.related (well-known 0x33)
            out.write(0x84); out.write(0x80 or 0x33)
            writeUintvar(out, parts.size.toLong())
            for (part in parts) {
                val headers = ByteArrayOutputStream()
                val type = ByteArrayOutputStream()
                writeText(type, part.mimeType)
                // text types get a charset parameter after the type string; text/plain gives 11
                // type bytes plus 2, so its value length is the single byte 13.
                if (part.mimeType.startsWith("text/")) {
                    type.write(0x81); type.write(0x80 or CHARSET_UTF8)
                }
                writeValueLength(headers, type.size())
                headers.write(type.toByteArray())
                // Content-Location
                headers.write(0x8E); writeText(headers, part.name)
                // Each part is written as the header length, then the data length, then the header
                // bytes, then the data bytes.
                writeUintvar(out, headers.size().toLong())
                writeUintvar(out, part.data.size.toLong())
                out.write(headers.toByteArray())
                out.write(part.data)
            }
            return out.toByteArray()
        }

        private fun writeText(out: ByteArrayOutputStream, text: String) {
            val bytes = text.toByteArray(Charsets.UTF_8)
            // A first byte of 0x80 or more, as in any non-ASCII start, gets a 0x7F prefix so it is
            // not read as an encoded value.
            if (bytes.isNotEmpty() && (bytes[0].toInt() and 0xFF) >= 0x80) out.write(0x7F)
            out.write(bytes)
            out.write(0)
        }

        /**
         * A subject of "Hi" gives the value bytes EA 48 69 00 (charset, text, terminator), written
         * after the length byte 04.
         */
        private fun writeEncodedText(out: ByteArrayOutputStream, text: String) {
            val value = ByteArrayOutputStream()
            value.write(0x80 or CHARSET_UTF8)
            writeText(value, text)
            writeValueLength(out, value.size())
            out.write(value.toByteArray())
        }

        private fun writeValueLength(out: ByteArrayOutputStream, length: Int) {
            // Lengths from 0 to 30 take one byte, and 31 marks that a uintvar follows, so 200
            // becomes 1F 81 48.
            if (length < 31) {
                out.write(length)
            } else {
                out.write(31); writeUintvar(out, length.toLong())
            }
        }

        private fun writeUintvar(out: ByteArrayOutputStream, value: Long) {
            var shift = 0
            // The first loop finds the shift of the highest non-empty 7-bit group. The groups are
            // then written high to low, with bit 7 set on every byte except the last, so 300
            // becomes 82 2C and 0 becomes a single 00.
            while ((value ushr (shift + 7)) != 0L) shift += 7
            while (shift > 0) {
                out.write(((value ushr shift) and 0x7F).toInt() or 0x80)
                shift -= 7
            }
            out.write((value and 0x7F).toInt())
        }
    }
}
