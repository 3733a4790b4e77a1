/*
 * Supplies the SQL for Room's reusable shared statements on the message, conversation, phone
 * number, contact, starred and scheduled tables, with one statement per kind value. Room can
 * compile the text from createQuery once and reuse it. Callers must bind the ? parameters in the
 * order they appear in the chosen query.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// kind selects which update or delete statement is used.
public final class SharedUpdateStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedUpdateStatement(RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        // Kinds 0 to 20 map to the cases below; any other value, including a negative one, yields
        // the delete of every message.
        switch (this.kind) {
            case 0:
                return "UPDATE conversation_table SET messageCatType = ? WHERE id = ?";
            case 1:
                // Marks all messages of one thread at once, keyed by threadId rather than
                // contentId.
                return "UPDATE messages_table SET seen = ?, read = ? WHERE threadId = ?";
            case 2:
                // Sets the unread flag and always zeroes the counter, whatever flag value is
                // bound.
                return "UPDATE conversation_table SET unread = ?, unReadMessageCount = 0 WHERE id = ?";
            case 3:
                return "UPDATE conversation_table SET lastMessage = ? WHERE id = ?";
            case 4:
                return "UPDATE conversation_table SET date = ?, lastMessage = ?, messageCatType = ? WHERE id = ?";
            case 5:
                return "UPDATE conversation_table SET snippet = ?, date = ?, messageCatType = ? WHERE id = ?";
            case 6:
                return "UPDATE messages_table SET starred = ? WHERE contentId = ?";
            case 7:
                // Stores SQL NULL, unlike the "" that EntityInsertionAdapter writes for a
                // conversation with no last message; Converters.parseMessage returns null for
                // both.
                return "UPDATE conversation_table SET lastMessage = null WHERE id = ?";
            case 8:
                return "UPDATE conversation_table SET draft = ? WHERE id = ?";
            case 9:
                return "UPDATE messages_table SET errorCode = ?, boxId = ? WHERE contentId = ?";
            case 10:
                return "UPDATE messages_table SET boxId = ? WHERE contentId = ?";
            case 11:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ? WHERE contentId = ?";
            case 12:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ?, errorCode = ? WHERE contentId = ?";
            case 13:
                return "UPDATE conversation_table SET name = ? WHERE id = ?";
            case 14:
                // Sets the flag on the matching row only; other numbers keep their isDefault
                // value.
                return "UPDATE phone_number_table SET isDefault = 1 WHERE id=?";
            case 15:
                return "UPDATE conversation_table SET recipients = ? WHERE id = ?";
            case 16:
                return "UPDATE conversation_table SET regExCheck = ? WHERE id = ?";
            case 17:
                return "UPDATE messages_table SET otpCode = ?, messageLanguage = ?, messageCatType = ? WHERE contentId = ?";
            case 18:
                // Takes no parameters and removes every contact row.
                return "DELETE FROM contact_table";
            case 19:
                // Starred rows are matched by contentId, not by their id key.
                return "DELETE FROM starred_table WHERE contentId = ?";
            case 20:
                return "DELETE FROM schedule_message_table WHERE id = ?";
            default:
                return "DELETE FROM messages_table";
        }
    }
}
