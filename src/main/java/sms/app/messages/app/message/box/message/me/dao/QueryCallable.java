/*
 * Runs one prepared Room query on the dao's database and maps the cursor either to a list of model
 * objects or to a single count. Which of the two it produces depends on the kind given at
 * construction. Each call opens a fresh cursor on the same bound statement and closes it before
 * returning, so the callable can run again and again. Column values are read by name through
 * CursorUtil. Columns that hold lists or nested objects are stored as text and decoded by
 * Converters.
 */
package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;

/**
 * The query a live result of MessageDaoImpl re-runs each time its tables change. kind picks the
 * rows it maps: 0 scheduled messages, 1 media parts, 2 starred, 3 conversations, 4 and 5 a count,
 * 6 contacts. The statement is kept for every run and released when the callable is collected.
 */
public final class QueryCallable implements Callable<Object> {
    /**
     * The dao only provides the database the query runs on.
     */
    private final MessageDaoImpl dao;
    /**
     * The bound SQL and its arguments, reused unchanged on every call. This callable owns it until
     * finalize releases it.
     */
    private final RoomSQLiteQuery statement;
    /**
     * Selects the mapping branch in call. Kinds 4 and 5 share the count branch, and 6 or any value
     * not listed falls to contacts.
     */
    public final int kind;

    public QueryCallable(MessageDaoImpl dao, RoomSQLiteQuery statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // With maybeCopy false the live cursor is returned, not a copy. No cancellation signal is
        // passed, so the query runs to its end, and the finally block below must close the cursor.
        Cursor cursor = DBUtil.query(MessageDaoImpl.access$getDb(this.dao), this.statement, false, null);
        try {
            switch (this.kind) {
                case 4:
                case 5: {
                    // A COUNT(*) row; no row reads as 0.
                    Integer count = 0;
                    // A NULL in the first column also leaves the count at 0, so a NULL aggregate
                    // reads the same as no row.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        count = cursor.getInt(0);
                    }
                    return count;
                }
                case 0: {
                    // The list is sized to the row count up front. moveToNext starts before the
                    // first row, so an empty cursor gives an empty list, never null.
                    ArrayList<ScheduledMessage> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ScheduledMessage item = new ScheduledMessage();
                        // Each column index is looked up by name on every row. A column missing
                        // from the result throws IllegalArgumentException instead of reading a
                        // wrong column.
                        item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        item.setDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")));
                        item.setSubId(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "subId")));
                        // Recipient ids, addresses, names and attachments are stored as text, and
                        // Converters splits them back into lists.
                        item.setRecipientsListIds(Converters.parseRecipientIds(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "recipientsListIds"))));
                        item.setAddress(Converters.toList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address"))));
                        item.setRecipientsNameList(Converters.toList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "recipientsNameList"))));
                        item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                        // Booleans are stored as integers, and any non-zero value reads as true: 1
                        // gives true, 0 gives false.
                        item.setSendAsGroup(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "sendAsGroup")) != 0);
                        item.setBody(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "body")));
                        item.setAttachmentsList(Converters.toList(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "attachmentsList"))));
                        item.setThreadId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "threadId")));
                        result.add(item);
                    }
                    return result;
                }
                case 1: {
                    ArrayList<MmsPart> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // name, text and data may be NULL, so they go through stringOrNull. id,
                        // messageId, type and seq are read directly.
                        result.add(new MmsPart(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "messageId")),
                                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "seq")),
                                stringOrNull(cursor, "name"), stringOrNull(cursor, "text"), stringOrNull(cursor, "data")));
                    }
                    return result;
                }
                case 2: {
                    ArrayList<Starred> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Starred item = new Starred();
                        item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        item.setThreadId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "threadId")));
                        item.setContentId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "contentId")));
                        item.setAddress(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "address")));
                        // recipientIds and parts hold encoded text that Converters turns back into
                        // a list of ids and a list of parts.
                        item.setRecipientIds(Converters.parseRecipientIds(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "recipientIds"))));
                        item.setDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")));
                        item.setStarredTime(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "starredTime")));
                        item.setType(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
                        item.setBody(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "body")));
                        item.setSubject(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "subject")));
                        item.setParts(Converters.parseParts(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "parts"))));
                        result.add(item);
                    }
                    return result;
                }
                case 3: {
                    ArrayList<Conversation> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Conversation item = new Conversation();
                        item.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                        item.setArchived(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "archived")) != 0);
                        item.setBlocked(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "blocked")) != 0);
                        item.setPinned(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "pinned")) != 0);
                        item.setRecipientsIds(Converters.parseRecipientIds(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "recipientsIds"))));
                        item.setRecipients(Converters.parseRecipients(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "recipients"))));
                        item.setDate(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "date")));
                        item.setSnippet(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "snippet")));
                        item.setUnReadMessageCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "unReadMessageCount")));
                        item.setRegExCheck(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "regExCheck")) != 0);
                        // lastMessage may be NULL, and the nullable text goes to
                        // Converters.parseMessage. blockReason below is read the same nullable
                        // way.
                        item.setLastMessage(Converters.parseMessage(stringOrNull(cursor, "lastMessage")));
                        item.setUnread(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "unread")) != 0);
                        item.setDraft(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "draft")));
                        item.setMessageCatType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "messageCatType")));
                        item.setMessageCount(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "messageCount")));
                        item.setOtpCode(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "otpCode")));
                        item.setBlockReason(stringOrNull(cursor, "blockReason"));
                        item.setName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")));
                        item.setShortCode(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "shortCode")) != 0);
                        result.add(item);
                    }
                    return result;
                }
                // Kind 6, and any other value not listed above, maps to contacts.
                default: {
                    ArrayList<Contact> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // numbers is the JSON text that EntityUpdateAdapter writes with
                        // Converters.listToJson, decoded here with Converters.jsonToNumbers.
                        // photoUri may be NULL.
                        result.add(new Contact(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "lookupKey")),
                                Converters.jsonToNumbers(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "numbers"))),
                                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                                stringOrNull(cursor, "photoUri"),
                                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "starred")) != 0,
                                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdate"))));
                    }
                    return result;
                }
            }
        } finally {
            // Closing in finally covers every return and any exception thrown while mapping, so
            // the cursor is closed either way.
            cursor.close();
        }
    }

    /**
     * Checks isNull first, so a NULL column yields null rather than whatever the cursor's
     * getString gives for it. An absent column still throws.
     */
    private static String stringOrNull(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    /**
     * The statement goes back to Room's shared query pool only when the callable is collected,
     * which keeps it bound for every re-run until then.
     */
    @Override
    protected final void finalize() {
        this.statement.release();
    }
}
