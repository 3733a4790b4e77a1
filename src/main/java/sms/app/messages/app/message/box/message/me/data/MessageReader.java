package sms.app.messages.app.message.box.message.me.data;

import android.database.Cursor;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.incoming.ColumnIndexes;

/**
 * Reads single messages from the phone's SMS/MMS provider: the cursor on a conversation's last
 * message, and the message at a cursor's row.
 */
public interface MessageReader {
    Cursor queryConversation(long threadId);

    Message toMessage(Cursor cursor, ColumnIndexes indexes);
}
