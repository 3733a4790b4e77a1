/*
 * Turns one message into a multi-line text, with one labelled line per fact, joined by newlines;
 * the date formatter renders every timestamp. format does not use the context, which only the
 * companion accessor hands out.
 */
package sms.app.messages.app.message.box.message.me.formatter

import android.content.Context
import sms.app.messages.app.message.box.message.ads.inlist.DateFormatter
import sms.app.messages.app.message.box.message.base_module.model.Message

/**
 * Builds the text of the message details dialog: type, sender or recipient, the dates and, for a
 * failed message, its error code.
 */
class MessageFormatter(private val context: Context, private val dateFormatter: DateFormatter) {

    fun format(message: Message): String {
        val lines = ArrayList<String>()
        lines.add("Type: " + if (message.isMms) "MMS" else "SMS")
        lines.add((if (message.isMe) "To: " else "From: ") + message.address)
        if (message.isMms && message.cleansedSubject.isNotEmpty()) {
            lines.add("Subject: " + message.cleansedSubject)
        }
        // A sent message shows its date as Sent. A received one shows dateSent as Sent only when
        // dateSent is above 0, then date as Received.
        if (message.isMe) {
            lines.add("Sent: " + dateFormatter.getDetailedTimestamp(message.date))
        } else {
            if (message.dateSent > 0) lines.add("Sent: " + dateFormatter.getDetailedTimestamp(message.dateSent))
            lines.add("Received: " + dateFormatter.getDetailedTimestamp(message.date))
        }
        // The error line needs both a failed message and a nonzero code, so a failed message with
        // code 0 gets no error line.
        if (message.isFailedMessage && message.errorCode != 0) {
            lines.add("Error code: " + message.errorCode)
        }
        // Example: a received SMS with dateSent 0 and no subject gives three lines: Type, From and
        // Received.
        return lines.joinToString("\n")
    }

    companion object {
        @JvmStatic
        fun getContext(formatter: MessageFormatter): Context = formatter.context
    }
}
