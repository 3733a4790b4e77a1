/*
 * Stores and reads the messaging data kept in a Room database: messages, MMS parts, conversations,
 * contacts, recipients, phone numbers, starred entries and scheduled messages, through the SmsDao
 * interface. Every blocking read follows the same path. It acquires a pooled RoomSQLiteQuery,
 * binds its arguments, runs it through DBUtil.query, copies each cursor row column by column into
 * a model object (decoding stored text columns with Converters), and closes the cursor and
 * releases the query in a finally block. Every write runs between beginTransaction and
 * endTransaction and marks success only after execute returns, so a failing statement rolls back.
 * LiveData methods hand their query to QueryCallable, and the database's invalidation tracker
 * reruns it when a listed table changes.
 */
package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.text.StringConcat;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import sms.app.messages.app.message.box.message.dao.EntityWriter;
import sms.app.messages.app.message.box.message.dao.SingleEntityWriter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.SharedSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Each public method wraps exactly one SQL statement or query, and no method calls another method
 * of this class, so each can be read and changed on its own. The only state they share is the
 * database, the Converters instance, and the writer and statement objects built once in the
 * constructor and reused by every later call.
 */
public final class MessageDaoImpl implements SmsDao {
    /**
     * Converters instance owned by this DAO. The conversion methods used in this file are static
     * and are called on the class, so this instance is only read here, through getConverters and
     * the getClass reads placed before each conversion.
     */
    private final Converters __converters = new Converters();
    /**
     * Database that every statement compiles against and whose transactions wrap every write. Each
     * blocking method checks it with assertNotSuspendingTransaction before touching it.
     */
    private final RoomDatabase __db;
    /**
     * Insert writers, one per stored type. Each is used by exactly one insert method below, which
     * wraps write or writeAll in its own transaction so the rows land together or not at all.
     */
    private final EntityWriter __insertionAdapterOfMessage;
    private final EntityWriter __insertionAdapterOfMmsPart;
    private final EntityWriter __insertionAdapterOfConversation;
    private final EntityWriter __insertionAdapterOfScheduledMessage;
    private final EntityWriter __insertionAdapterOfPhoneNumber;
    private final EntityWriter __insertionAdapterOfRecipient;
    private final EntityWriter __insertionAdapterOfStarred;
    private final EntityWriter __insertionAdapterOfContact;
    /**
     * Update writers used by updateMessage and updateContact. Each use follows the same sequence:
     * acquire a statement, bind the entity, execute, and release in a finally inside the
     * transaction.
     */
    private final SingleEntityWriter __updateAdapterOfMessage;
    private final SingleEntityWriter __updateAdapterOfContact;
    /**
     * Reusable statements. Each user acquires one, binds positional arguments, executes it inside
     * a transaction, and releases it in an outer finally, so the statement returns to its holder
     * even when execute throws. The argument order each method binds must match the placeholder
     * order of the statement that holder produces.
     */
    private final SharedSQLiteStatement __preparedStmtOfMarkDelivered;
    private final SharedSQLiteStatement __preparedStmtOfMarkFailed;
    private final SharedSQLiteStatement __preparedStmtOfUpdateConversation;
    private final SharedSQLiteStatement __preparedStmtOfInsertOrUpdateConversation;
    private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;
    private final SharedSQLiteStatement __preparedStmtOfMarkSent;
    private final SharedSQLiteStatement __preparedStmtOfUpdateStarredMessage;
    private final SharedSQLiteStatement __preparedStmtOfSaveDraftMessage;
    private final SharedSQLiteStatement __preparedStmtOfMarkDeliveryFailed;
    private final SharedSQLiteStatement __preparedStmtOfUpdateConversationForContact;
    private final SharedSQLiteStatement __preparedStmtOfUpdatePhoneNumberIsDefault;
    private final SharedSQLiteStatement __preparedStmtOfSetConversationName;
    private final SharedSQLiteStatement __preparedStmtOfUpdateConversation_1;
    private final SharedSQLiteStatement __preparedStmtOfUpdateConversationCatType;
    private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessageToNull;
    private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRegex;
    private final SharedSQLiteStatement __preparedStmtOfUpdateRegExCheckInConv;
    private final SharedSQLiteStatement __preparedStmtOfUpdateSeenAndReadMessageByThreadId;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllMessages;
    private final SharedSQLiteStatement __preparedStmtOfDeleteStarredMessage;
    private final SharedSQLiteStatement __preparedStmtOfDeleteScheduledMessage;

    /**
     * Apart from the database and this DAO, the number handed to each adapter and statement is the
     * only argument that differs between them. So that number, not the field name, decides which
     * entity or SQL a field stands for. The 22 shared statements use each number from 0 to 21
     * once.
     */
    public MessageDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // The eight insert writers receive this DAO as well as the database, and use the numbers 0
        // to 7, one each.
        this.__insertionAdapterOfMessage = new EntityInsertionAdapter(this, __db, 0);
        this.__insertionAdapterOfMmsPart = new EntityInsertionAdapter(this, __db, 1);
        this.__insertionAdapterOfConversation = new EntityInsertionAdapter(this, __db, 2);
        this.__insertionAdapterOfRecipient = new EntityInsertionAdapter(this, __db, 3);
        this.__insertionAdapterOfPhoneNumber = new EntityInsertionAdapter(this, __db, 4);
        this.__insertionAdapterOfContact = new EntityInsertionAdapter(this, __db, 5);
        this.__insertionAdapterOfStarred = new EntityInsertionAdapter(this, __db, 6);
        this.__insertionAdapterOfScheduledMessage = new EntityInsertionAdapter(this, __db, 7);
        // Update writers have their own numbering: 1 goes to the Message writer and 0 to the
        // Contact writer. Swapping them would bind a Message to the writer used for contacts.
        this.__updateAdapterOfMessage = new EntityUpdateAdapter(this, __db, 1);
        this.__updateAdapterOfContact = new EntityUpdateAdapter(this, __db, 0);
        // None of these assignments reads another field, so their order has no effect. Only the
        // number passed with each statement ties it to its behaviour.
        this.__preparedStmtOfMarkDelivered = new SharedUpdateStatement(__db, 11);
        this.__preparedStmtOfMarkFailed = new SharedUpdateStatement(__db, 9);
        this.__preparedStmtOfUpdateConversation = new SharedUpdateStatement(__db, 4);
        this.__preparedStmtOfInsertOrUpdateConversation = new SharedUpdateStatement(__db, 3);
        this.__preparedStmtOfUpdateReadStatus = new SharedUpdateStatement(__db, 2);
        this.__preparedStmtOfMarkSent = new SharedUpdateStatement(__db, 10);
        this.__preparedStmtOfUpdateStarredMessage = new SharedUpdateStatement(__db, 6);
        this.__preparedStmtOfSaveDraftMessage = new SharedUpdateStatement(__db, 8);
        this.__preparedStmtOfMarkDeliveryFailed = new SharedUpdateStatement(__db, 12);
        this.__preparedStmtOfUpdateConversationForContact = new SharedUpdateStatement(__db, 15);
        this.__preparedStmtOfUpdatePhoneNumberIsDefault = new SharedUpdateStatement(__db, 14);
        this.__preparedStmtOfSetConversationName = new SharedUpdateStatement(__db, 13);
        this.__preparedStmtOfUpdateConversation_1 = new SharedUpdateStatement(__db, 5);
        this.__preparedStmtOfUpdateConversationCatType = new SharedUpdateStatement(__db, 0);
        this.__preparedStmtOfUpdateLastMessageToNull = new SharedUpdateStatement(__db, 7);
        this.__preparedStmtOfUpdateMessageRegex = new SharedUpdateStatement(__db, 17);
        this.__preparedStmtOfUpdateRegExCheckInConv = new SharedUpdateStatement(__db, 16);
        this.__preparedStmtOfUpdateSeenAndReadMessageByThreadId = new SharedUpdateStatement(__db, 1);
        this.__preparedStmtOfDeleteAllContacts = new SharedUpdateStatement(__db, 18);
        this.__preparedStmtOfDeleteAllMessages = new SharedUpdateStatement(__db, 21);
        this.__preparedStmtOfDeleteStarredMessage = new SharedUpdateStatement(__db, 19);
        this.__preparedStmtOfDeleteScheduledMessage = new SharedUpdateStatement(__db, 20);
    }

    /**
     * Static accessor for the DAO's Converters instance, for code outside this class that holds a
     * MessageDaoImpl.
     */
    public static Converters getConverters(final MessageDaoImpl _this) {
        return _this.__converters;
    }

    /**
     * Static accessor for the database this DAO was built with; it pairs with getConverters.
     */
    public static RoomDatabase access$getDb(final MessageDaoImpl _this) {
        return _this.__db;
    }

    /**
     * Deletes every message whose threadId is in threadIds, using one statement. The SQL text is
     * rebuilt on each call because the number of placeholders follows the list size.
     */
    public void deleteMessagesByThreadIds(final List<Long> threadIds) {
        // Throws if the calling thread is inside a suspending Room transaction, which blocking DAO
        // calls like this one must not join.
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM messages_table WHERE threadId IN (");
        // Adds one comma-separated placeholder per id: three ids give "IN (?,?,?)". An empty list
        // leaves "IN ()", which SQLite accepts and which matches no row, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, threadIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // A fresh statement is compiled on every call rather than taken from a shared holder,
        // because its text changes with the list size. Compilation happens before the transaction
        // starts.
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // Bind positions start at 1, so the n-th id in list order fills the n-th placeholder.
        int _argIndex = 1;
        // Each Long is unboxed into a long here. A null element therefore throws
        // NullPointerException before the transaction opens, and nothing is deleted.
        for (long _item : threadIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        // Execute and setTransactionSuccessful sit in the try block. If the delete throws, the
        // success mark is skipped and endTransaction rolls the delete back.
        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes conversations whose primary id is in conversationIds. It is built the same way as
     * the message deletion by thread: one placeholder per id, with the ids bound in list order.
     */
    public void deleteConversationsByIds(final List<Long> conversationIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM conversation_table WHERE id IN (");
        // Example: ids [7, 12] give "DELETE FROM conversation_table WHERE id IN (?,?)", with 7
        // bound to position 1 and 12 to position 2.
        StringUtil.appendPlaceholders(_stringBuilder, conversationIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // A null element fails while unboxing, before any row is touched.
        for (long _item : conversationIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        // The delete is atomic: either every listed conversation is removed or, if execute throws,
        // none is.
        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the number of rows in contact_table, counted in SQL rather than by loading the
     * contacts.
     */
    public int getContactCount() {
        // Takes a pooled query object sized for zero arguments. It must go back to the pool
        // through release, which the finally below does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM contact_table", 0);
        this.__db.assertNotSuspendingTransaction();
        // The false argument tells DBUtil not to copy the cursor into memory, and null means no
        // cancellation signal. The cursor therefore reads from the live query until it is closed.
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int count;
            // COUNT(*) always yields exactly one row, so the fallback to 0 only covers an empty
            // cursor.
            if (_cursor.moveToFirst()) {
                count = _cursor.getInt(0);
            } else {
                count = 0;
            }

            return count;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Removes starred_table rows that belong to any of the listed threads, in one statement and
     * one transaction.
     */
    public void deleteStarredByThreadIds(final List<Long> threadIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM starred_table WHERE threadId IN (");
        // Example: ids [3] give "DELETE FROM starred_table WHERE threadId IN (?)"; an empty list
        // gives "IN ()" and removes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, threadIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order from position 1. A null element throws while unboxing,
        // before the transaction starts.
        for (long _item : threadIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        // A failing execute leaves the success mark unset, so endTransaction undoes any partial
        // delete.
        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns the address of one message in the thread, or null when the thread has no messages or
     * that row's address is NULL. Without ORDER BY, SQL does not fix which of several matching
     * rows comes first.
     */
    public String getAddressByThreadId(final long threadId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT address FROM messages_table WHERE threadId = ?", 1);
        // The thread id fills the only placeholder.
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            String address;
            // An empty result and a NULL column both end in null, so callers cannot tell "no
            // messages" from "no address".
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                address = _cursor.getString(0);
            } else {
                address = null;
            }

            return address;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live list of contacts whose numbers column is neither NULL nor empty, sorted by name. NULLIF
     * turns '' into NULL, so one IS NOT NULL test drops both cases.
     */
    public LiveData getAllContactsLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE NULLIF(numbers, '') IS NOT NULL ORDER BY name", 0);
        // The query is handed to the LiveData instead of being released here. The invalidation
        // tracker runs the QueryCallable (built with selector 6) when the LiveData becomes active,
        // and again after writes to contact_table.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"contact_table"}, new QueryCallable(this, _statement, 6));
    }

    /**
     * Live count of archived, unblocked conversations other than id 0 that have non-null
     * recipientsIds and draft. Except for archived = 1, the filter matches getActiveConversations,
     * so the two cover complementary parts of the same set.
     */
    public LiveData getArchivedConversationCountLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM conversation_table WHERE id != 0 AND archived = 1 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL", 0);
        // Only conversation_table is watched, so changes to other tables do not refresh this
        // count. The callable uses selector 5.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new QueryCallable(this, _statement, 5));
    }

    /**
     * Live list of conversations with blocked = 1. There is no ORDER BY, so rows arrive in
     * whatever order SQLite returns them. The extra space in the SQL has no effect.
     */
    public LiveData getBlockedConversationsLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table  WHERE blocked = 1", 0);
        // Refreshes on changes to conversation_table through a QueryCallable built with selector
        // 3.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new QueryCallable(this, _statement, 3));
    }

    /**
     * Returns up to 200 contentIds of messages dated before currentTimeMs minus retentionMs.
     * Example: 10000 and 3000 give the cutoff 7000, so a message dated 6999 is returned and one
     * dated exactly 7000 is not.
     */
    public ArrayList<Long> getOldContentIds(final long currentTimeMs, final long retentionMs) {
        // The subtraction happens in SQL on the two bound values. The LIMIT is also a placeholder,
        // filled with the constant bound below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table WHERE date < (? - ?) LIMIT ?", 3);
        _statement.bindLong(1, currentTimeMs);
        _statement.bindLong(2, retentionMs);
        // Caps one call at 200 ids. There is no OFFSET, so a second call sees the same oldest rows
        // again unless they were removed in between.
        _statement.bindLong(3, 200L);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Capacity comes from the cursor's row count, which is at most 200 here.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // getLong's value is boxed into a Long and added to the raw list in cursor order.
                _result.add(_cursor.getLong(0));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds a contact whose numbers column contains number as a substring and returns the first
     * match, or null when none does.
     */
    public Contact getContactByNumber(final String number) {
        Contact _result;
        label59:
        {
            // The pattern is built in SQL by concatenating '%' on both sides, so "555" matches any
            // stored numbers text containing 555 anywhere. Any '%' or '_' inside number is not
            // escaped and acts as a wildcard. LIKE ignores ASCII case by default in SQLite.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE numbers LIKE '%' || ? || '%'", 1);
            _statement.bindString(1, number);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // Column positions are looked up by name once, before reading any row.
                // getColumnIndexOrThrow throws if a column is missing, so a renamed column fails
                // here instead of filling the wrong field.
                int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
                int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                // Only the first row is mapped; further matches are ignored.
                if (_cursor.moveToFirst()) {
                    String _tmpLookupKey;
                    _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
                    ArrayList<PhoneNumber> _tmpNumbers;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfNumbers);
                    this.__converters.getClass();
                    // jsonToNumbers turns the stored numbers text back into the PhoneNumber list
                    // the Contact holds.
                    _tmpNumbers = Converters.jsonToNumbers(_tmp);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    String _tmpPhotoUri;
                    // photoUri is the only column in this mapping checked for NULL before reading,
                    // and a NULL becomes a null field.
                    if (!_cursor.isNull(_cursorIndexOfPhotoUri)) {
                        _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                    } else {
                        _tmpPhotoUri = null;
                    }

                    boolean _tmpStarred;
                    // SQLite stores booleans as integers; any non-zero value reads as true.
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    long _tmpLastUpdate;
                    _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                    // The Contact arguments follow the constructor's order: lookup key, numbers,
                    // name, photo URI, starred flag, last update.
                    _result = new Contact(_tmpLookupKey, _tmpNumbers, _tmpName, _tmpPhotoUri, _tmpStarred, _tmpLastUpdate);
                } else {
                    _result = null;
                }
                // Leaves the labeled block. The finally still closes the cursor and releases the
                // query before the result is returned below.
                break label59;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Returns one page of up to 300 contacts starting at offset. Example: offset 600 skips 600
     * rows and returns the next 300, or fewer at the end of the table.
     */
    public ArrayList<Contact> getContactsPage(final int offset) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table LIMIT ? OFFSET ?", 2);
        // The page size is fixed here at 300 and bound to the LIMIT placeholder; offset fills
        // position 2.
        _statement.bindLong(1, 300L);
        _statement.bindLong(2, (long) offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
            int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            // Pre-sized to the number of rows in this page.
            ArrayList<Contact> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                String _item;
                // _item holds the lookup key, the first Contact constructor argument, not a
                // Contact.
                _item = _cursor.getString(_cursorIndexOfLookupKey);
                ArrayList<PhoneNumber> _tmpNumbers;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfNumbers);
                this.__converters.getClass();
                // Each row's numbers text is decoded separately, so one malformed entry affects
                // only the row being mapped when the converter fails.
                _tmpNumbers = Converters.jsonToNumbers(_tmp);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                String _tmpPhotoUri;
                // A NULL photoUri becomes null; the other text columns are read directly.
                if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                    _tmpPhotoUri = null;
                } else {
                    _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                }

                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                // One Contact per cursor row, added in cursor order.
                _result.add(new Contact(_item, _tmpNumbers, _tmpName, _tmpPhotoUri, _tmpStarred, _tmpLastUpdate));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the conversation with the given id, mapping all 19 columns, or returns null when no
     * row has that id.
     */
    public Conversation getConversationById(final long id) {
        Conversation _result;
        label295:
        {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE id = ?", 1);
            _statement.bindLong(1, id);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // Column positions are resolved by name once. A missing column throws here, before
                // any row is read.
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
                int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
                int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
                int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
                int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
                int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
                int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
                // The filter is the primary id, so at most one row is expected, and only the first
                // is read.
                if (_cursor.moveToFirst()) {
                    Conversation _tmpConversation;
                    _tmpConversation = new Conversation();
                    _tmpConversation.setId(_cursor.getLong(_cursorIndexOfId));
                    _tmpConversation.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
                    _tmpConversation.setBlocked(_cursor.getInt(_cursorIndexOfBlocked) != 0);
                    _tmpConversation.setPinned(_cursor.getInt(_cursorIndexOfPinned) != 0);
                    ArrayList<Long> _tmpRecipientsIds;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                    this.__converters.getClass();
                    // recipientsIds is stored as text, and Converters.parseRecipientIds turns it
                    // back into a list of ids.
                    _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                    _tmpConversation.setRecipientsIds(_tmpRecipientsIds);
                    ArrayList<Recipient> _tmpRecipients;
                    String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                    this.__converters.getClass();
                    // The recipients column holds whole recipient records as text; parseRecipients
                    // rebuilds them.
                    _tmpRecipients = Converters.parseRecipients(_tmp_1);
                    _tmpConversation.setRecipients(_tmpRecipients);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    _tmpConversation.setDate(_tmpDate);
                    String _tmpSnippet;
                    _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                    _tmpConversation.setSnippet(_tmpSnippet);
                    int _tmpUnReadMessageCount;
                    _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                    _tmpConversation.setUnReadMessageCount(_tmpUnReadMessageCount);
                    boolean _tmpRegExCheck;
                    _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                    _tmpConversation.setRegExCheck(_tmpRegExCheck);
                    String _tmp_2;
                    // lastMessage may be NULL. A NULL value is passed as null to parseMessage,
                    // which decides what a missing last message becomes.
                    if (!_cursor.isNull(_cursorIndexOfLastMessage)) {
                        _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                    } else {
                        _tmp_2 = null;
                    }

                    Message _tmpLastMessage;
                    this.__converters.getClass();
                    _tmpLastMessage = Converters.parseMessage(_tmp_2);
                    _tmpConversation.setLastMessage(_tmpLastMessage);
                    boolean _tmpUnread;
                    // unread is a stored flag, separate from unReadMessageCount. Both are copied
                    // as stored; neither is derived here from the messages table.
                    _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                    _tmpConversation.setUnread(_tmpUnread);
                    String _tmpDraft;
                    _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                    _tmpConversation.setDraft(_tmpDraft);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    _tmpConversation.setMessageCatType(_tmpMessageCatType);
                    int _tmpMessageCount;
                    _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                    _tmpConversation.setMessageCount(_tmpMessageCount);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    _tmpConversation.setOtpCode(_tmpOtpCode);
                    String _tmpBlockReason;
                    // A NULL blockReason stays null, so an unblocked conversation carries no
                    // reason.
                    if (!_cursor.isNull(_cursorIndexOfBlockReason)) {
                        _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                    } else {
                        _tmpBlockReason = null;
                    }

                    _tmpConversation.setBlockReason(_tmpBlockReason);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _tmpConversation.setName(_tmpName);
                    boolean _tmpShortCode;
                    _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                    _tmpConversation.setShortCode(_tmpShortCode);
                    // The fully populated object becomes the result; the finally runs before it is
                    // returned.
                    _result = _tmpConversation;
                } else {
                    _result = null;
                }
                break label295;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Returns one page of up to 400 non-blocked conversations, newest first. Example: offset 400
     * yields the 401st to 800th newest.
     */
    public ArrayList<Conversation> getConversationsPage(final int offset) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?", 2);
        // Page size 400 fills the LIMIT placeholder, and offset fills position 2.
        _statement.bindLong(1, 400L);
        _statement.bindLong(2, (long) offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            // A new Conversation is created for each row and filled through setters, in the same
            // column order as getConversationById.
            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // Recipient ids are decoded per row from their stored text form.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                // A NULL lastMessage becomes null before conversion.
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                // The decoded last message is attached as an object, not as raw text.
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                // blockReason keeps NULL as null.
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Rows are appended in date-descending order, as the SQL delivers them.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all conversations, blocked and archived included, newest first, with no limit.
     */
    public ArrayList<Conversation> getAllConversationsByDate() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table ORDER BY date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // The list is sized to the full table, since no LIMIT applies.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Each row maps into its own Conversation.
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // parseRecipientIds runs once per row.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                // A NULL lastMessage column stays null.
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // The list keeps the SQL order, newest first.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the phone numbers whose isDefault column is 1.
     */
    public ArrayList<PhoneNumber> getDefaultPhoneNumbers() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM phone_number_table WHERE isDefault = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Six columns are resolved by name once, before reading rows.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "accountType");
            int _cursorIndexOfContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contactAddress");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
            int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
            ArrayList<PhoneNumber> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                PhoneNumber _item;
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpAccountType;
                // accountType may be NULL and then becomes null. contactAddress and type are read
                // without a check.
                if (_cursor.isNull(_cursorIndexOfAccountType)) {
                    _tmpAccountType = null;
                } else {
                    _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
                }

                String _tmpContactAddress;
                _tmpContactAddress = _cursor.getString(_cursorIndexOfContactAddress);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                boolean _tmpIsSelected;
                // isSelected and isDefault become booleans through a non-zero test; isDefault is
                // always true for rows returned here.
                _tmpIsSelected = _cursor.getInt(_cursorIndexOfIsSelected) != 0;
                boolean _tmpIsDefault;
                _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                // PhoneNumber arguments in order: id, account type, contact address, type,
                // selected flag, default flag.
                _item = new PhoneNumber(_tmpId, _tmpAccountType, _tmpContactAddress, _tmpType, _tmpIsSelected, _tmpIsDefault);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the date of one message with this contentId, or null when no row exists or its date
     * is NULL. LIMIT 1 stops after the first match.
     */
    public Long getLatestDateByContentId(final long contentId) {
        // Starts as null and doubles as the result for the no-row case.
        Long _result = null;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT date FROM messages_table WHERE contentId = ? LIMIT 1", 1);
        _statement.bindLong(1, contentId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            Long date;
            if (_cursor.moveToFirst()) {
                Long _tmp;
                // Checking isNull keeps a NULL date as null in the boxed Long, rather than reading
                // it as a number.
                if (!_cursor.isNull(0)) {
                    _tmp = _cursor.getLong(0);
                } else {
                    _tmp = null;
                }

                date = _tmp;
            } else {
                date = _result;
            }

            return date;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the conversation's draft only when it is neither NULL nor empty, otherwise null.
     * Example: a draft of '' makes NULLIF return NULL, the row is filtered out, and the method
     * returns null.
     */
    public String getDraftByConversationId(final long id) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT draft FROM conversation_table WHERE id = ? AND NULLIF(draft, '') IS NOT NULL", 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            String draft;
            if (_cursor.moveToFirst()) {
                // A row here always has a non-empty draft, because the SQL filter removed the
                // others.
                draft = _cursor.getString(0);
            } else {
                draft = null;
            }

            return draft;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns non-blocked conversations other than id 0 that have a date, pinned ones first and
     * each group newest first. Example: a pinned conversation dated 100 comes before an unpinned
     * one dated 200.
     */
    public ArrayList<Conversation> getSortedConversations() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE conversation_table.id != 0 AND date IS NOT NULL AND conversation_table.blocked = 0 ORDER BY conversation_table.pinned DESC, date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // The list is sized to every matching row; there is no page limit.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Each row is filled through setters in the same order as the other conversation
                // reads.
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                // The last message is decoded per row after the NULL check above.
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                // Rows keep the pinned-then-date order from the SQL.
                _item.setShortCode(_tmpShortCode);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live list of image and video parts from messages in the thread, highest part id first. The
     * parts are joined to messages_table on messageId = contentId.
     */
    public LiveData getMediaPartsLiveByThreadId(final long threadId) {
        // LIKE 'image/%' matches any type that starts with image/, such as image/png. SQLite's
        // LIKE ignores ASCII case by default, so IMAGE/PNG matches too.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC", 1);
        _statement.bindLong(1, threadId);
        // Both tables are listed, so the LiveData refreshes after changes to either parts or
        // messages. The callable uses selector 1.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"mms_part", "messages_table"}, new QueryCallable(this, _statement, 1));
    }

    /**
     * Returns the newest message of the thread by date, or null when the thread has none.
     */
    public Message getLatestMessageByThreadId(final long threadId) {
        Message _result;
        label617:
        {
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1", 1);
            _statement.bindLong(1, threadId);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                // All 27 column positions are resolved by name before the single row is read.
                int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
                int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
                int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
                int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
                int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
                int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
                int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
                int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // Only one row can come back because of LIMIT 1.
                if (_cursor.moveToFirst()) {
                    long _tmpThreadId;
                    _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                    long _tmpContentId;
                    _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                    String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    int _tmpBoxId;
                    _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                    String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    long _tmpDateSent;
                    _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                    boolean _tmpSeen;
                    _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                    boolean _tmpRead;
                    _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                    boolean _tmpLocked;
                    _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                    int _tmpSubId;
                    _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                    boolean _tmpStarred;
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    String _tmpBody;
                    // body is read without a NULL check, unlike the optional columns in other
                    // mappings.
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    int _tmpErrorCode;
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                    int _tmpDeliveryStatus;
                    _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                    String _tmpMmsDeliveryStatusString;
                    _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                    String _tmpReadReportString;
                    _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                    int _tmpErrorType;
                    _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                    int _tmpMessageSize;
                    _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                    int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    int _tmpMmsStatus;
                    _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                    String _tmpSubject;
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    List<MmsPart> _tmpParts;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                    this.__converters.getClass();
                    // The parts column holds the message's parts as text; parseParts rebuilds the
                    // list.
                    _tmpParts = Converters.parseParts(_tmp);
                    String _tmpMessageLanguage;
                    _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                    Message _item;
                    // Message is built through its 26-argument constructor, so these values must
                    // stay in the constructor's exact order. Swapping two values of the same type
                    // would still compile and would silently store the wrong data.
                    _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // id is not a constructor parameter, so it is set after construction.
                    _item.setId(_tmpId);
                    _result = _item;
                } else {
                    _result = null;
                }
                // Leaving the label lets the finally close the cursor before the result is
                // returned.
                break label617;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Blocking version of getMediaPartsLiveByThreadId, with the same SQL. It returns the parts as
     * they are at the moment of the call.
     */
    public ArrayList<MmsPart> getMediaPartsByThreadId(final long threadId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC", 1);
        // The thread id fills the one placeholder; the media type patterns are fixed in the SQL.
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            // Sized to the number of matching parts.
            ArrayList<MmsPart> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                MmsPart _item;
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                long _tmpMessageId;
                _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                int _tmpSeq;
                _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                String _tmpName;
                // name, text and data may be NULL and become null; id, messageId, type and seq are
                // read directly.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }

                String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }

                String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }

                // MmsPart arguments in order: id, message id, type, sequence, name, text, data.
                _item = new MmsPart(_tmpId, _tmpMessageId, _tmpType, _tmpSeq, _tmpName, _tmpText, _tmpData);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns SMS messages with a non-empty body plus every MMS, newest first.
     */
    public ArrayList<Message> getMessagesWithBodyOrMms() {
        // AND binds tighter than OR, so the filter reads (type = 'sms' AND body is non-empty) OR
        // type = 'mms'. Example: an MMS with an empty body is kept, while an SMS with body '' is
        // dropped.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE type = 'sms' AND NULLIF(body, '') IS NOT NULL OR (type = 'mms') ORDER BY date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized to every qualifying message, with no limit.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Each message's parts are decoded from its own parts column.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                // Same 26-value constructor order as the other message reads.
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Appended in date-descending order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the message with this contentId, or null. If several rows share the contentId, only
     * the first one returned is used.
     */
    public Message getMessageByContentId(final long contentId) {
        Message _result;
        label617:
        {
            // The double space in the SQL has no effect on the query.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM messages_table WHERE contentId = ?", 1);
            _statement.bindLong(1, contentId);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
                int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
                int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
                int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
                int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
                int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
                int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
                int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // Only the first row is mapped.
                if (_cursor.moveToFirst()) {
                    long _tmpThreadId;
                    _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                    long _tmpContentId;
                    _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                    String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    int _tmpBoxId;
                    _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                    String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    long _tmpDateSent;
                    _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                    boolean _tmpSeen;
                    _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                    boolean _tmpRead;
                    _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                    boolean _tmpLocked;
                    _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                    int _tmpSubId;
                    _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                    boolean _tmpStarred;
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    String _tmpBody;
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    int _tmpErrorCode;
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                    int _tmpDeliveryStatus;
                    _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                    String _tmpMmsDeliveryStatusString;
                    _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                    String _tmpReadReportString;
                    _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                    int _tmpErrorType;
                    _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                    int _tmpMessageSize;
                    _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                    int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    int _tmpMmsStatus;
                    _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                    String _tmpSubject;
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    List<MmsPart> _tmpParts;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                    this.__converters.getClass();
                    // parseParts rebuilds the part list for this one message.
                    _tmpParts = Converters.parseParts(_tmp);
                    String _tmpMessageLanguage;
                    _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                    Message _item;
                    _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    // The mapped message becomes the result once its id is set.
                    _result = _item;
                } else {
                    _result = null;
                }
                // Exits the labeled block after the cursor work; the finally still runs first.
                break label617;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Same query and mapping as getMessageByContentId: returns the first row with the contentId,
     * or null.
     */
    public Message findMessageByContentId(final long contentId) {
        Message _result;
        label617:
        {
            // contentId fills the single placeholder.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE contentId = ?", 1);
            _statement.bindLong(1, contentId);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
                int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
                int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
                int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
                int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
                int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
                int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
                int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // A missing row leaves the result null.
                if (_cursor.moveToFirst()) {
                    long _tmpThreadId;
                    _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                    long _tmpContentId;
                    _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                    String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    int _tmpBoxId;
                    _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                    String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    long _tmpDateSent;
                    _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                    boolean _tmpSeen;
                    _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                    boolean _tmpRead;
                    _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                    boolean _tmpLocked;
                    _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                    int _tmpSubId;
                    _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                    boolean _tmpStarred;
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    String _tmpBody;
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    int _tmpErrorCode;
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                    int _tmpDeliveryStatus;
                    _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                    String _tmpMmsDeliveryStatusString;
                    _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                    String _tmpReadReportString;
                    _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                    int _tmpErrorType;
                    _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                    int _tmpMessageSize;
                    _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                    int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    int _tmpMmsStatus;
                    _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                    String _tmpSubject;
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    List<MmsPart> _tmpParts;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                    this.__converters.getClass();
                    _tmpParts = Converters.parseParts(_tmp);
                    String _tmpMessageLanguage;
                    _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                    Message _item;
                    // Values are passed in the constructor's order, as in every message read here.
                    _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    _result = _item;
                } else {
                    _result = null;
                }
                // Leaves the block, with cleanup handled by the finally.
                break label617;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Like getMessageByContentId, but matches only rows whose type is 'mms'. An SMS with the same
     * contentId therefore yields null.
     */
    public Message getMmsByContentId(final long contentId) {
        Message _result;
        label617:
        {
            // The type test is a literal in the SQL, so only contentId is bound.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE contentId = ? AND type='mms'", 1);
            _statement.bindLong(1, contentId);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
                int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
                int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
                int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
                int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
                int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
                int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
                int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
                int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
                int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
                int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
                int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
                int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
                int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                // Reached only for a row that passed both filters.
                if (_cursor.moveToFirst()) {
                    long _tmpThreadId;
                    _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                    long _tmpContentId;
                    _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                    String _tmpAddress;
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                    int _tmpBoxId;
                    _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                    String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    long _tmpDateSent;
                    _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                    boolean _tmpSeen;
                    _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                    boolean _tmpRead;
                    _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                    boolean _tmpLocked;
                    _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                    int _tmpSubId;
                    _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                    boolean _tmpStarred;
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    String _tmpBody;
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    int _tmpErrorCode;
                    _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                    int _tmpDeliveryStatus;
                    _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                    String _tmpMmsDeliveryStatusString;
                    _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                    String _tmpReadReportString;
                    _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                    int _tmpErrorType;
                    _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                    int _tmpMessageSize;
                    _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                    int _tmpMessageType;
                    _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    int _tmpMmsStatus;
                    _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                    String _tmpSubject;
                    _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    List<MmsPart> _tmpParts;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfParts);
                    this.__converters.getClass();
                    // The MMS parts come from the message row's own parts column, not from
                    // mms_part.
                    _tmpParts = Converters.parseParts(_tmp);
                    String _tmpMessageLanguage;
                    _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                    Message _item;
                    _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item.setId(_tmpId);
                    // The id is set before the object is handed back.
                    _result = _item;
                } else {
                    _result = null;
                }
                break label617;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Returns the contentId of every message, with no filter and no order.
     */
    public ArrayList<Long> getAllContentIds() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Raw list sized to the whole table; each value is boxed as it is added.
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Column 0 is contentId, the only selected column.
                _result.add(_cursor.getLong(0));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns one page of up to 300 messages of the thread, oldest first. Example: offset 300
     * returns the 301st to 600th oldest.
     */
    public ArrayList<Message> getMessagesPageByThreadId(final int offset, final long threadId) {
        // Positions: threadId at 1, page size at 2, offset at 3.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? ORDER BY date  LIMIT ? OFFSET ?", 3);
        _statement.bindLong(1, threadId);
        _statement.bindLong(2, 300L);
        // The int offset is widened to long for binding.
        _statement.bindLong(3, (long) offset);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // At most 300 rows, so the list stays small.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                // Each row becomes a Message through the positional constructor.
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Rows are kept oldest first.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every message of the thread, oldest first, with no page limit.
     */
    public ArrayList<Message> getMessagesByThreadIdAsc(final long threadId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? ORDER BY date", 1);
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the whole thread, however many messages it has.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Parts are rebuilt per message from stored text.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                // The constructor order is the same as in the other message reads.
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the same SQL as getMessagesByThreadIdAsc, so both return the thread's messages in
     * ascending date order.
     */
    public ArrayList<Message> getMessagesByThreadId(final long threadId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? ORDER BY date", 1);
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list holds every message in the thread.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Parts text is decoded per row.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                // One Message per row, built in constructor order.
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the MMS part with this id, or null when none exists.
     */
    public MmsPart getMmsPartById(final long id) {
        MmsPart _result;
        label106:
        {
            // LIMIT 1 stops after the first match on id.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM mms_part WHERE id = ? LIMIT 1", 1);
            _statement.bindLong(1, id);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
                int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                // Only a found row is mapped; otherwise the result is null.
                if (_cursor.moveToFirst()) {
                    MmsPart _tmpMmsPart;
                    long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    long _tmpMessageId;
                    _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
                    String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    int _tmpSeq;
                    _tmpSeq = _cursor.getInt(_cursorIndexOfSeq);
                    String _tmpName;
                    // name, text and data each map NULL to null.
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }

                    String _tmpText;
                    if (_cursor.isNull(_cursorIndexOfText)) {
                        _tmpText = null;
                    } else {
                        _tmpText = _cursor.getString(_cursorIndexOfText);
                    }

                    String _tmpData;
                    if (_cursor.isNull(_cursorIndexOfData)) {
                        _tmpData = null;
                    } else {
                        _tmpData = _cursor.getString(_cursorIndexOfData);
                    }

                    // Arguments follow the MmsPart constructor order used in
                    // getMediaPartsByThreadId.
                    _tmpMmsPart = new MmsPart(_tmpId, _tmpMessageId, _tmpType, _tmpSeq, _tmpName, _tmpText, _tmpData);
                    _result = _tmpMmsPart;
                } else {
                    _result = null;
                }
                break label106;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Counts messages dated before currentTimeMs minus retentionMs, per thread. Example: with a
     * cutoff of 7000, thread 4 with two older messages and thread 9 with one give [(4, 2), (9,
     * 1)]. Threads with no older message are absent.
     */
    public ArrayList<MessageAutoDelete> getMessageCountsPerThreadOlderThan(final long currentTimeMs, final long retentionMs) {
        // The columns are read by position, threadId at 0 and count at 1, so reordering the SELECT
        // list would swap them.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT threadId AS threadId, COUNT(*) AS count FROM messages_table WHERE date < (? - ?) GROUP BY threadId", 2);
        _statement.bindLong(1, currentTimeMs);
        _statement.bindLong(2, retentionMs);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList<MessageAutoDelete> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                long _tmpThreadId;
                // Thread id from column 0.
                _tmpThreadId = _cursor.getLong(0);
                int _tmpCount;
                _tmpCount = _cursor.getInt(1);
                // One MessageAutoDelete per thread group.
                _result.add(new MessageAutoDelete(_tmpThreadId, _tmpCount));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns conversations that carry state beyond their messages: archived, blocked, pinned, a
     * name, or a block reason. Any one condition is enough.
     */
    public ArrayList<Conversation> getImportantConversations() {
        // The conditions are joined by OR, so a conversation that is only pinned qualifies as
        // well.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE archived = 1 OR blocked = 1 OR pinned = 1 OR name IS NOT NULL OR blockReason IS NOT NULL", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // Sized to every matching conversation.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // Recipient ids decoded per row.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Appended in table order, since there is no ORDER BY.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to two unread messages of the thread, newest first.
     */
    public ArrayList<Message> getUnreadMessagesLatestTwo(final long threadId) {
        // read = 0 limits the result to unread rows, and LIMIT 2 keeps the two with the latest
        // dates.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date DESC LIMIT 2", 1);
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // At most two entries.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Parts decoded for each of the two rows.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                // Same positional constructor as elsewhere.
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Searches all messages for query in the body or in any MMS part text, ignoring ASCII case.
     */
    public ArrayList<Message> searchMessages(final String query) {
        // The same query fills both placeholders, so it is bound twice. EXISTS keeps each message
        // once, however many of its parts match. Example: "hi" matches a body "Hi there" and also
        // an MMS whose part text is "oh hi".
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE (body LIKE '%' || ? || '%' COLLATE NOCASE) OR EXISTS (SELECT 1 FROM mms_part WHERE mms_part.messageId = messages_table.contentId AND mms_part.text LIKE '%' || ? || '%' COLLATE NOCASE)", 2);
        // Position 1 feeds the body test and position 2 feeds the part-text test.
        _statement.bindString(1, query);
        _statement.bindString(2, query);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to every match; there is no limit.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // The parts list comes from the message's own column, not from the parts matched
                // in the subquery.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Rows arrive in table order, since the SQL has no ORDER BY.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every recipient, decoding the stored contact when one is present.
     */
    public ArrayList<Recipient> getAllRecipients() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *  FROM recipient_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            ArrayList<Recipient> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Recipient _item;
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                Contact _tmpContact;
                String _tmp;
                // A NULL contact column becomes null before conversion.
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContact);
                }

                // parseContact is called only for non-null text, so a NULL column gives a
                // Recipient whose contact is null.
                if (_tmp == null) {
                    _tmpContact = null;
                } else {
                    this.__converters.getClass();
                    _tmpContact = Converters.parseContact(_tmp);
                }

                long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                // Recipient arguments: id, address, contact, last update.
                _item = new Recipient(_tmpId, _tmpAddress, _tmpContact, _tmpLastUpdate);
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the contentIds of unread messages in the thread, oldest first.
     */
    public ArrayList<Long> getUnreadContentIds(final long threadId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT contentId FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date", 1);
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Column 0 is contentId, boxed into the raw list.
                _result.add(_cursor.getLong(0));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to limit non-blocked conversations, newest first. SQLite treats a negative LIMIT
     * as no limit, so -1 returns them all and 0 returns none.
     */
    public ArrayList<Conversation> getConversationsLimit(final int limit) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ?", 1);
        // The int limit is widened to long for the LIMIT placeholder.
        _statement.bindLong(1, (long) limit);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // Sized to the rows returned, at most limit when limit is positive.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // Recipient ids decoded per row.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Added in date-descending order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to 20 of the most recent conversations that are not blocked, not archived, not id
     * 0 and not flagged shortCode.
     */
    public ArrayList<Conversation> getTopConversations() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 AND id != 0 AND shortCode = 0 ORDER BY date DESC LIMIT ?", 1);
        // The cap of 20 is bound to the LIMIT placeholder.
        _statement.bindLong(1, 20L);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // At most 20 entries.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Newest first, as ordered in the SQL.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns recipients whose id is in ids and whose address is neither NULL nor empty.
     */
    public ArrayList<Recipient> getRecipientsByIds(final List<Long> ids) {
        // StringConcat.newBuilder seeds the builder with the start of the query; the placeholders
        // and the closing filter are appended next.
        StringBuilder _stringBuilder = StringConcat.newBuilder("SELECT * FROM recipient_table WHERE id IN (");
        int _inputSize = ids.size();
        // One placeholder per id: ids [1, 2] give "IN (?,?)". An empty list gives "IN ()", which
        // matches nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") AND NULLIF(address, '') IS NOT NULL");
        String _sql = _stringBuilder.toString();
        // The pooled query is acquired with exactly as many argument slots as there are ids,
        // matching the placeholders.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Ids are bound in list order from position 1. A null element throws while unboxing.
        for (long _item : ids) {
            _statement.bindLong(_argIndex, _item);
            ++_argIndex;
        }

        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
            int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
            ArrayList<Recipient> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Recipient _item_1;
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                Contact _tmpContact;
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfContact)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContact);
                }

                // Only non-null contact text goes to parseContact.
                if (_tmp == null) {
                    _tmpContact = null;
                } else {
                    this.__converters.getClass();
                    _tmpContact = Converters.parseContact(_tmp);
                }

                long _tmpLastUpdate;
                _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                // Same Recipient constructor order as getAllRecipients.
                _item_1 = new Recipient(_tmpId, _tmpAddress, _tmpContact, _tmpLastUpdate);
                _result.add(_item_1);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query and mapping as getConversationById; returns null when no conversation has the id.
     */
    public Conversation getConversationOrNull(final long id) {
        Conversation _result;
        label295:
        {
            // The id fills the only placeholder.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table WHERE id = ?", 1);
            _statement.bindLong(1, id);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
                int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
                int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
                int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
                int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
                int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
                int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
                int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
                int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
                int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
                int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
                int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
                int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
                int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
                // At most one row matches the primary id.
                if (_cursor.moveToFirst()) {
                    Conversation _tmpConversation;
                    _tmpConversation = new Conversation();
                    _tmpConversation.setId(_cursor.getLong(_cursorIndexOfId));
                    _tmpConversation.setArchived(_cursor.getInt(_cursorIndexOfArchived) != 0);
                    _tmpConversation.setBlocked(_cursor.getInt(_cursorIndexOfBlocked) != 0);
                    _tmpConversation.setPinned(_cursor.getInt(_cursorIndexOfPinned) != 0);
                    ArrayList<Long> _tmpRecipientsIds;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                    this.__converters.getClass();
                    // Recipient ids are rebuilt from their stored text.
                    _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                    _tmpConversation.setRecipientsIds(_tmpRecipientsIds);
                    ArrayList<Recipient> _tmpRecipients;
                    String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                    this.__converters.getClass();
                    _tmpRecipients = Converters.parseRecipients(_tmp_1);
                    _tmpConversation.setRecipients(_tmpRecipients);
                    long _tmpDate;
                    _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                    _tmpConversation.setDate(_tmpDate);
                    String _tmpSnippet;
                    _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                    _tmpConversation.setSnippet(_tmpSnippet);
                    int _tmpUnReadMessageCount;
                    _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                    _tmpConversation.setUnReadMessageCount(_tmpUnReadMessageCount);
                    boolean _tmpRegExCheck;
                    _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                    _tmpConversation.setRegExCheck(_tmpRegExCheck);
                    String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                    }

                    Message _tmpLastMessage;
                    this.__converters.getClass();
                    _tmpLastMessage = Converters.parseMessage(_tmp_2);
                    _tmpConversation.setLastMessage(_tmpLastMessage);
                    boolean _tmpUnread;
                    _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                    _tmpConversation.setUnread(_tmpUnread);
                    String _tmpDraft;
                    _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                    _tmpConversation.setDraft(_tmpDraft);
                    int _tmpMessageCatType;
                    _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                    _tmpConversation.setMessageCatType(_tmpMessageCatType);
                    int _tmpMessageCount;
                    _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                    _tmpConversation.setMessageCount(_tmpMessageCount);
                    String _tmpOtpCode;
                    _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                    _tmpConversation.setOtpCode(_tmpOtpCode);
                    String _tmpBlockReason;
                    if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                        _tmpBlockReason = null;
                    } else {
                        _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                    }

                    _tmpConversation.setBlockReason(_tmpBlockReason);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _tmpConversation.setName(_tmpName);
                    boolean _tmpShortCode;
                    _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                    _tmpConversation.setShortCode(_tmpShortCode);
                    // The populated conversation becomes the result.
                    _result = _tmpConversation;
                } else {
                    _result = null;
                }
                break label295;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Returns every scheduled message in table order, filling each ScheduledMessage through
     * setters.
     */
    public ArrayList<ScheduledMessage> getAllScheduledMessages() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfRecipientsListIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsListIds");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfRecipientsNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsNameList");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSendAsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAsGroup");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfAttachmentsList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsList");
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            // Sized to the whole table.
            ArrayList<ScheduledMessage> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                ScheduledMessage _item = new ScheduledMessage();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                _item.setSubId(_tmpSubId);
                ArrayList<Long> _tmpRecipientsListIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsListIds);
                this.__converters.getClass();
                // recipientsListIds is decoded with the same converter used for conversations'
                // recipientsIds.
                _tmpRecipientsListIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsListIds(_tmpRecipientsListIds);
                List<String> _tmpAddress;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
                this.__converters.getClass();
                // address, recipientsNameList and attachmentsList are each stored as text and
                // converted back with Converters.toList.
                _tmpAddress = Converters.toList(_tmp_1);
                _item.setAddress(_tmpAddress);
                List<String> _tmpRecipientsNameList;
                String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRecipientsNameList);
                this.__converters.getClass();
                _tmpRecipientsNameList = Converters.toList(_tmp_2);
                _item.setRecipientsNameList(_tmpRecipientsNameList);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpSendAsGroup;
                _tmpSendAsGroup = _cursor.getInt(_cursorIndexOfSendAsGroup) != 0;
                // sendAsGroup is stored as an integer; non-zero means true.
                _item.setSendAsGroup(_tmpSendAsGroup);
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                _item.setBody(_tmpBody);
                List<String> _tmpAttachmentsList;
                String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentsList);
                this.__converters.getClass();
                _tmpAttachmentsList = Converters.toList(_tmp_3);
                _item.setAttachmentsList(_tmpAttachmentsList);
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                // One entry per row, in table order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the scheduled message with this id, or null.
     */
    public ScheduledMessage getScheduledMessageById(final long id) {
        ScheduledMessage _result;
        label371:
        {
            // The id fills the single placeholder.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table WHERE id=?", 1);
            _statement.bindLong(1, id);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
                int _cursorIndexOfRecipientsListIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsListIds");
                int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                int _cursorIndexOfRecipientsNameList = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsNameList");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfSendAsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "sendAsGroup");
                int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                int _cursorIndexOfAttachmentsList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsList");
                int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
                // Only the first, and at most only, row is mapped.
                if (_cursor.moveToFirst()) {
                    ScheduledMessage _tmpScheduledMessage;
                    _tmpScheduledMessage = new ScheduledMessage();
                    _tmpScheduledMessage.setId(_cursor.getLong(_cursorIndexOfId));
                    _tmpScheduledMessage.setDate(_cursor.getLong(_cursorIndexOfDate));
                    _tmpScheduledMessage.setSubId(_cursor.getInt(_cursorIndexOfSubId));
                    ArrayList<Long> _tmpRecipientsListIds;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfRecipientsListIds);
                    this.__converters.getClass();
                    // Recipient ids are decoded as in getAllScheduledMessages.
                    _tmpRecipientsListIds = Converters.parseRecipientIds(_tmp);
                    _tmpScheduledMessage.setRecipientsListIds(_tmpRecipientsListIds);
                    List<String> _tmpAddress;
                    String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfAddress);
                    this.__converters.getClass();
                    _tmpAddress = Converters.toList(_tmp_1);
                    _tmpScheduledMessage.setAddress(_tmpAddress);
                    List<String> _tmpRecipientsNameList;
                    String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfRecipientsNameList);
                    this.__converters.getClass();
                    _tmpRecipientsNameList = Converters.toList(_tmp_2);
                    _tmpScheduledMessage.setRecipientsNameList(_tmpRecipientsNameList);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    _tmpScheduledMessage.setName(_tmpName);
                    boolean _tmpSendAsGroup;
                    _tmpSendAsGroup = _cursor.getInt(_cursorIndexOfSendAsGroup) != 0;
                    _tmpScheduledMessage.setSendAsGroup(_tmpSendAsGroup);
                    String _tmpBody;
                    _tmpBody = _cursor.getString(_cursorIndexOfBody);
                    _tmpScheduledMessage.setBody(_tmpBody);
                    List<String> _tmpAttachmentsList;
                    String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfAttachmentsList);
                    this.__converters.getClass();
                    _tmpAttachmentsList = Converters.toList(_tmp_3);
                    _tmpScheduledMessage.setAttachmentsList(_tmpAttachmentsList);
                    // threadId is set last, after the list fields.
                    _tmpScheduledMessage.setThreadId(_cursor.getLong(_cursorIndexOfThreadId));
                    _result = _tmpScheduledMessage;
                } else {
                    _result = null;
                }
                // Leaving the label still runs the finally before the result is returned.
                break label371;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Live list of all scheduled messages, refreshed when schedule_message_table changes; the
     * callable uses selector 0.
     */
    public LiveData getScheduledMessagesLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM schedule_message_table", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"schedule_message_table"}, new QueryCallable(this, _statement, 0));
    }

    /**
     * Searches one thread for query in message bodies or MMS part text, oldest first. An empty
     * query matches every message in the thread, because ? = '' is then true.
     */
    public ArrayList<Message> searchMessagesInThread(final long threadId, final String query) {
        // The LEFT JOIN keeps messages that have no parts; for those, mms_part.text is NULL and
        // only the body test can match. The join yields one row per part, so a message with two
        // matching parts appears twice.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT messages_table.*, mms_part.text AS text FROM messages_table LEFT JOIN mms_part ON messages_table.contentId = mms_part.messageId WHERE messages_table.threadId = ? AND (? = '' OR messages_table.body LIKE '%' || ? || '%' OR mms_part.text LIKE '%' || ? || '%') ORDER BY messages_table.date", 4);
        _statement.bindLong(1, threadId);
        // The query fills positions 2, 3 and 4: the empty test, the body match and the part match.
        _statement.bindString(2, query);
        _statement.bindString(3, query);
        _statement.bindString(4, query);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the joined row count, which can exceed the number of distinct messages.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // parts is still read from the message row itself.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Appended in date order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the threadId of one message from this exact address, or 0 when none exists.
     */
    public long getThreadIdByAddress(final String address) {
        // Uses exact equality, unlike the LIKE search in getContactByNumber, so formatting
        // differences such as a leading + give no match.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT threadId FROM messages_table WHERE address = ? LIMIT 1", 1);
        _statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            long threadId;
            if (_cursor.moveToFirst()) {
                threadId = _cursor.getLong(0);
            } else {
                // 0 is the no-match value, so a real thread id of 0 cannot be told apart from no
                // message.
                threadId = 0L;
            }

            return threadId;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every message with starred = 1, in table order.
     */
    public ArrayList<Message> getStarredMessages() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE starred = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to every starred message.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Parts are decoded per row.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Added in cursor order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Live list of starred_table rows, most recently starred first. It watches only starred_table
     * and uses selector 2.
     */
    public LiveData getStarredLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM starred_table ORDER BY starredTime DESC", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"starred_table"}, new QueryCallable(this, _statement, 2));
    }

    /**
     * Returns the id of a conversation that has a message from this address, or 0 when no such
     * pair exists.
     */
    public long getConversationIdByAddress(final String address) {
        // The inner join requires both a conversation row and a message row. A message whose
        // threadId has no conversation row is skipped.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT c.id FROM conversation_table AS c INNER JOIN messages_table AS m ON c.id = m.threadId WHERE m.address = ?", 1);
        _statement.bindString(1, address);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            long conversationId;
            if (_cursor.moveToFirst()) {
                conversationId = _cursor.getLong(0);
            } else {
                // As in getThreadIdByAddress, 0 stands for no match.
                conversationId = 0L;
            }

            return conversationId;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns all conversations with no filter and no order; the trailing space in the SQL has no
     * effect.
     */
    public ArrayList<Conversation> getAllConversations() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table ", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // Sized to the whole table.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // Recipient ids decoded per row.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Added in table order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the contact with this exact lookup key, or null.
     */
    public Contact getContactByLookupKey(final String key) {
        Contact _result;
        label59:
        {
            // Exact match on lookupKey, unlike the substring match on numbers.
            RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM contact_table WHERE lookupKey = ?", 1);
            _statement.bindString(1, key);
            this.__db.assertNotSuspendingTransaction();
            Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
            try {
                int _cursorIndexOfLookupKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lookupKey");
                int _cursorIndexOfNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "numbers");
                int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                int _cursorIndexOfPhotoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "photoUri");
                int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
                int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
                // Only the first row is read.
                if (_cursor.moveToFirst()) {
                    String _tmpLookupKey;
                    _tmpLookupKey = _cursor.getString(_cursorIndexOfLookupKey);
                    ArrayList<PhoneNumber> _tmpNumbers;
                    String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfNumbers);
                    this.__converters.getClass();
                    // The stored numbers text is decoded into PhoneNumber objects.
                    _tmpNumbers = Converters.jsonToNumbers(_tmp);
                    String _tmpName;
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                    String _tmpPhotoUri;
                    if (_cursor.isNull(_cursorIndexOfPhotoUri)) {
                        _tmpPhotoUri = null;
                    } else {
                        _tmpPhotoUri = _cursor.getString(_cursorIndexOfPhotoUri);
                    }

                    boolean _tmpStarred;
                    _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                    long _tmpLastUpdate;
                    _tmpLastUpdate = _cursor.getLong(_cursorIndexOfLastUpdate);
                    // Same Contact constructor order as getContactByNumber.
                    _result = new Contact(_tmpLookupKey, _tmpNumbers, _tmpName, _tmpPhotoUri, _tmpStarred, _tmpLastUpdate);
                } else {
                    _result = null;
                }
                break label59;
            } finally {
                _cursor.close();
                _statement.release();
            }
        }

        return _result;
    }

    /**
     * Live count of unread conversations that are neither blocked nor archived; the callable uses
     * selector 4.
     */
    public LiveData getUnreadConversationCountLive() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM conversation_table WHERE blocked = 0 AND archived = 0 AND unread = 1", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"conversation_table"}, new QueryCallable(this, _statement, 4));
    }

    /**
     * Returns messages of the thread that are both unread and unseen, oldest first. A message that
     * is seen but still unread is left out.
     */
    public ArrayList<Message> getUnseenUnreadMessages(final long threadId) {
        // Both flags must be 0, and ASC is written out explicitly.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM messages_table WHERE threadId = ? AND read = 0 AND seen = 0 ORDER BY date ASC", 1);
        _statement.bindLong(1, threadId);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfThreadId = CursorUtil.getColumnIndexOrThrow(_cursor, "threadId");
            int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
            int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            int _cursorIndexOfBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "boxId");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfDateSent = CursorUtil.getColumnIndexOrThrow(_cursor, "dateSent");
            int _cursorIndexOfSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "seen");
            int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
            int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
            int _cursorIndexOfSubId = CursorUtil.getColumnIndexOrThrow(_cursor, "subId");
            int _cursorIndexOfStarred = CursorUtil.getColumnIndexOrThrow(_cursor, "starred");
            int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
            int _cursorIndexOfDeliveryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryStatus");
            int _cursorIndexOfMmsDeliveryStatusString = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsDeliveryStatusString");
            int _cursorIndexOfReadReportString = CursorUtil.getColumnIndexOrThrow(_cursor, "readReportString");
            int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            int _cursorIndexOfMessageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSize");
            int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMmsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mmsStatus");
            int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfParts = CursorUtil.getColumnIndexOrThrow(_cursor, "parts");
            int _cursorIndexOfMessageLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "messageLanguage");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Sized to the matching messages.
            ArrayList<Message> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Message _item;
                long _tmpThreadId;
                _tmpThreadId = _cursor.getLong(_cursorIndexOfThreadId);
                long _tmpContentId;
                _tmpContentId = _cursor.getLong(_cursorIndexOfContentId);
                String _tmpAddress;
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                int _tmpBoxId;
                _tmpBoxId = _cursor.getInt(_cursorIndexOfBoxId);
                String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                long _tmpDateSent;
                _tmpDateSent = _cursor.getLong(_cursorIndexOfDateSent);
                boolean _tmpSeen;
                _tmpSeen = _cursor.getInt(_cursorIndexOfSeen) != 0;
                boolean _tmpRead;
                _tmpRead = _cursor.getInt(_cursorIndexOfRead) != 0;
                boolean _tmpLocked;
                _tmpLocked = _cursor.getInt(_cursorIndexOfLocked) != 0;
                int _tmpSubId;
                _tmpSubId = _cursor.getInt(_cursorIndexOfSubId);
                boolean _tmpStarred;
                _tmpStarred = _cursor.getInt(_cursorIndexOfStarred) != 0;
                String _tmpBody;
                _tmpBody = _cursor.getString(_cursorIndexOfBody);
                int _tmpErrorCode;
                _tmpErrorCode = _cursor.getInt(_cursorIndexOfErrorCode);
                int _tmpDeliveryStatus;
                _tmpDeliveryStatus = _cursor.getInt(_cursorIndexOfDeliveryStatus);
                String _tmpMmsDeliveryStatusString;
                _tmpMmsDeliveryStatusString = _cursor.getString(_cursorIndexOfMmsDeliveryStatusString);
                String _tmpReadReportString;
                _tmpReadReportString = _cursor.getString(_cursorIndexOfReadReportString);
                int _tmpErrorType;
                _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
                int _tmpMessageSize;
                _tmpMessageSize = _cursor.getInt(_cursorIndexOfMessageSize);
                int _tmpMessageType;
                _tmpMessageType = _cursor.getInt(_cursorIndexOfMessageType);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                int _tmpMmsStatus;
                _tmpMmsStatus = _cursor.getInt(_cursorIndexOfMmsStatus);
                String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                List<MmsPart> _tmpParts;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfParts);
                this.__converters.getClass();
                // Parts are rebuilt from stored text.
                _tmpParts = Converters.parseParts(_tmp);
                String _tmpMessageLanguage;
                _tmpMessageLanguage = _cursor.getString(_cursorIndexOfMessageLanguage);
                _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate, _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                // Kept in ascending date order.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns non-archived, non-blocked conversations other than id 0 that have recipients and a
     * non-null draft. They are ordered pinned first, then by draft text descending, then newest
     * first.
     */
    public ArrayList<Conversation> getActiveConversations() {
        // draft DESC compares text, so among rows with the same pinned value a draft such as "hi"
        // sorts above ''. Rows with equal drafts fall back to the later date first.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM conversation_table  WHERE id != 0 AND archived = 0 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL ORDER BY pinned DESC, draft DESC, date DESC", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
            int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
            int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
            int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
            int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
            int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
            int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
            int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
            int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
            int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
            int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
            int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
            // Sized to every active conversation.
            ArrayList<Conversation> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                Conversation _item = new Conversation();
                long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.setId(_tmpId);
                boolean _tmpArchived;
                _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
                _item.setArchived(_tmpArchived);
                boolean _tmpBlocked;
                _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
                _item.setBlocked(_tmpBlocked);
                boolean _tmpPinned;
                _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
                _item.setPinned(_tmpPinned);
                ArrayList<Long> _tmpRecipientsIds;
                String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
                this.__converters.getClass();
                // Recipient ids decoded per row.
                _tmpRecipientsIds = Converters.parseRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                ArrayList<Recipient> _tmpRecipients;
                String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
                this.__converters.getClass();
                _tmpRecipients = Converters.parseRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                long _tmpDate;
                _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                _item.setDate(_tmpDate);
                String _tmpSnippet;
                _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                int _tmpUnReadMessageCount;
                _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                boolean _tmpRegExCheck;
                _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
                }

                Message _tmpLastMessage;
                this.__converters.getClass();
                // The last message is decoded after the NULL check.
                _tmpLastMessage = Converters.parseMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                boolean _tmpUnread;
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
                _item.setUnread(_tmpUnread);
                String _tmpDraft;
                _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
                _item.setDraft(_tmpDraft);
                int _tmpMessageCatType;
                _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
                _item.setMessageCatType(_tmpMessageCatType);
                int _tmpMessageCount;
                _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
                _item.setMessageCount(_tmpMessageCount);
                String _tmpOtpCode;
                _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                String _tmpBlockReason;
                if (_cursor.isNull(_cursorIndexOfBlockReason)) {
                    _tmpBlockReason = null;
                } else {
                    _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
                }

                _item.setBlockReason(_tmpBlockReason);
                String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _item.setName(_tmpName);
                boolean _tmpShortCode;
                _tmpShortCode = _cursor.getInt(_cursorIndexOfShortCode) != 0;
                _item.setShortCode(_tmpShortCode);
                // Appended in the three-key order from the SQL.
                _result.add(_item);
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes all contacts in one transaction, so a failure on any contact leaves none of them
     * written.
     */
    public void insertContacts(final ArrayList<Contact> contacts) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // writeAll takes the whole collection; how each row conflicts with an existing one is
            // set by the writer.
            this.__insertionAdapterOfContact.writeAll(contacts);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one conversation inside its own transaction.
     */
    public void insertConversation(final Conversation conversation) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfConversation.write(conversation);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one message; a failure rolls the transaction back.
     */
    public void insertMessage(final Message message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMessage.write(message);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one MMS part inside a transaction.
     */
    public void insertMmsPart(final MmsPart part) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfMmsPart.write(part);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes lastMessage, encoded as text, together with threadId through the shared statement
     * held in __preparedStmtOfInsertOrUpdateConversation.
     */
    public void insertOrUpdateConversation(final long threadId, final Message lastMessage) {
        this.__db.assertNotSuspendingTransaction();
        // Takes the shared statement from its holder. The outer finally returns it after the
        // transaction ends.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfInsertOrUpdateConversation.acquire();
        Converters converters = this.__converters;
        converters.getClass();
        // lastMessage is encoded by Converters.messageToJson and bound to position 1, and threadId
        // fills position 2, so the statement's placeholders must appear in that order.
        _stmt.bindString(1, Converters.messageToJson(lastMessage));
        _stmt.bindLong(2, threadId);

        try {
            // The transaction opens only after all values are bound.
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // The statement is released even if execute throws, so the next caller can reuse it.
            this.__preparedStmtOfInsertOrUpdateConversation.release(_stmt);
        }
    }

    /**
     * Writes the whole list of phone numbers in a single transaction.
     */
    public void insertPhoneNumbers(final List<PhoneNumber> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfPhoneNumber.writeAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes all recipients together; a failure on any one undoes the rest.
     */
    public void insertRecipients(final ArrayList<Recipient> list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfRecipient.writeAll(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one scheduled message inside a transaction.
     */
    public void insertScheduledMessage(final ScheduledMessage msg) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfScheduledMessage.write(msg);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Writes one starred entry inside a transaction.
     */
    public void insertStarred(final Starred starred) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStarred.write(starred);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Binds positions 1 to 4 as status, dateSent, success as 0 or 1, then id. The order follows
     * the shared statement's placeholders.
     */
    public void markDelivered(final long id, final int status, final long dateSent, final boolean success) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkDelivered.acquire();
        _stmt.bindLong(1, status);
        _stmt.bindLong(2, dateSent);
        // The boolean becomes 1 for true and 0 for false before binding.
        int _tmp = success ? 1 : 0;
        _stmt.bindLong(3, _tmp);
        _stmt.bindLong(4, id);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            // Returns the statement to its holder whatever happened in the transaction.
            this.__preparedStmtOfMarkDelivered.release(_stmt);
        }
    }

    /**
     * Runs the shared deletion statement with contentId as its only argument, inside a
     * transaction.
     */
    public void deleteStarredMessage(final long contentId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteStarredMessage.acquire();
        _stmt.bindLong(1, contentId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteStarredMessage.release(_stmt);
        }
    }

    /**
     * Deletes messages whose contentId is in the list, built the same way as the deletion by
     * thread ids.
     */
    public void deleteMessagesByContentIds(final List<Long> contentIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
        // Example: [10, 11, 12] give "IN (?,?,?)". An empty list yields "IN ()" and deletes
        // nothing.
        StringUtil.appendPlaceholders(_stringBuilder, contentIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // A null element throws while unboxing, before the transaction starts.
        for (long _item : contentIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        // A failing delete is rolled back in full.
        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the shared statement with the scheduled message's id as its only argument.
     */
    public void deleteScheduledMessage(final long id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteScheduledMessage.acquire();
        _stmt.bindLong(1, id);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteScheduledMessage.release(_stmt);
        }
    }

    /**
     * Same SQL and steps as deleteMessagesByContentIds, but the ids arrive as an ArrayList.
     */
    public void deleteMessagesByContentIdList(final ArrayList<Long> contentIds) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
        // One placeholder per id, as above.
        StringUtil.appendPlaceholders(_stringBuilder, contentIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound from position 1 in list order.
        for (long _item : contentIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs a shared statement that takes no arguments, inside a transaction, and releases it
     * afterwards.
     */
    public void deleteAllContacts() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllContacts.acquire();
        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAllContacts.release(_stmt);
        }
    }

    /**
     * Sets the starred flag on every listed message with a single statement.
     */
    public void setStarredForMessages(final List<Long> contentIds, final boolean starred) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE messages_table SET starred = ? WHERE contentId IN (");
        // Example: ids [5, 9] with starred true give "UPDATE messages_table SET starred = ? WHERE
        // contentId IN (?,?)", bound as 1, 5, 9.
        StringUtil.appendPlaceholders(_stringBuilder, contentIds.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // The flag takes position 1, so the ids start at position 2.
        int _tmp = starred ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        int _argIndex = 2;
        for (long _item : contentIds) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }
        // All listed messages change together or not at all.
        this.__db.beginTransaction();

        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Binds the constant 1 at position 1 and threadId at position 2 of the shared statement.
     */
    public void markRegExCheck(final long threadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateRegExCheckInConv.acquire();
        _stmt.bindLong(1, 1);
        _stmt.bindLong(2, threadId);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateRegExCheckInConv.release(_stmt);
        }
    }

    /**
     * seen and read become 0 or 1 at positions 1 and 2, and threadId fills position 3.
     */
    public void updateSeenAndReadByThreadId(final long threadId, final boolean seen, final boolean read) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateSeenAndReadMessageByThreadId.acquire();
        int _tmp = seen ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        // The same int variable is reused for the second flag after the first has already been
        // bound.
        _tmp = read ? 1 : 0;
        _stmt.bindLong(2, (long) _tmp);
        _stmt.bindLong(3, threadId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateSeenAndReadMessageByThreadId.release(_stmt);
        }
    }

    /**
     * Binds the constant 1 at position 1 and contentId at position 2.
     */
    public void markMessageStarred(final long contentId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateStarredMessage.acquire();
        _stmt.bindLong(1, 1);
        _stmt.bindLong(2, contentId);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateStarredMessage.release(_stmt);
        }
    }

    /**
     * read becomes 0 or 1 at position 1, and conversationId fills position 2.
     */
    public void updateReadStatus(final long conversationId, final boolean read) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateReadStatus.acquire();
        int _tmp = read ? 1 : 0;
        _stmt.bindLong(1, (long) _tmp);
        _stmt.bindLong(2, conversationId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateReadStatus.release(_stmt);
        }
    }

    /**
     * Returns the ids of conversations whose unread flag is 1.
     */
    public ArrayList<Long> getUnreadConversationIds() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM conversation_table WHERE unread = 1", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            ArrayList _result = new ArrayList(_cursor.getCount());

            while (_cursor.moveToNext()) {
                // Column 0 is the conversation id, boxed into the raw list.
                _result.add(_cursor.getLong(0));
            }

            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Binds the constant 4 at position 1 and messageId at position 2 of the shared statement.
     */
    public void markSent(final long messageId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkSent.acquire();
        _stmt.bindLong(1, 4);
        _stmt.bindLong(2, messageId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfMarkSent.release(_stmt);
        }
    }

    /**
     * Uses the same shared statement as markSent, with the caller's status in place of the
     * constant 4. Both methods release it back to the same holder.
     */
    public void updateMessageStatus(final int status, final long messageId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkSent.acquire();
        _stmt.bindLong(1, status);
        _stmt.bindLong(2, messageId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfMarkSent.release(_stmt);
        }
    }

    /**
     * Binds draft at position 1 and conversationId at position 2.
     */
    public void saveDraft(final long conversationId, final String draft) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSaveDraftMessage.acquire();
        _stmt.bindString(1, draft);
        _stmt.bindLong(2, conversationId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSaveDraftMessage.release(_stmt);
        }
    }

    /**
     * Binds name at position 1 and conversationId at position 2.
     */
    public void setConversationName(final long conversationId, final String name) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfSetConversationName.acquire();
        _stmt.bindString(1, name);
        _stmt.bindLong(2, conversationId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfSetConversationName.release(_stmt);
        }
    }

    /**
     * threadId comes first here, unlike insertOrUpdateConversation where it comes last. The
     * positions are threadId, encoded lastMessage, messageCount, date.
     */
    public void updateConversation(final long threadId, final Message lastMessage, final long date, final int messageCount) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateConversation.acquire();
        _stmt.bindLong(1, threadId);
        Converters converters = this.__converters;

        converters.getClass();

        // lastMessage is encoded to text with the same converter used by
        // insertOrUpdateConversation.
        _stmt.bindString(2, Converters.messageToJson(lastMessage));

        _stmt.bindLong(3, messageCount);
        _stmt.bindLong(4, date);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateConversation.release(_stmt);
        }
    }

    /**
     * Updates one contact inside a transaction: acquire the writer's statement, bind the contact,
     * execute, then release.
     */
    public void updateContact(final Contact contact) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            SingleEntityWriter writer = this.__updateAdapterOfContact;
            SupportSQLiteStatement stmt = writer.acquire();
            try {
                // bind fills the statement from the contact's fields.
                writer.bind(stmt, contact);
                stmt.execute();
            } finally {
                // Released before setTransactionSuccessful, and also when execute throws.
                writer.release(stmt);
            }

            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets the archived flag on every listed conversation with one statement.
     */
    public void setArchivedForConversations(final List<Long> ids, final boolean archived) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE conversation_table SET archived = ? WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // The flag goes to position 1, and the ids follow from position 2.
        int _tmp = archived ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        int _argIndex = 2;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }

        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Sets the pinned flag on every listed conversation with one statement. Example: ids [2, 8]
     * with true bind 1, 2, 8.
     */
    public void setPinnedForConversations(final List<Long> ids, final boolean pinned) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE conversation_table SET pinned = ? WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // true becomes 1 and false becomes 0 at position 1.
        int _tmp = pinned ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        int _argIndex = 2;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }

        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Binds body at 1, partTxt at 2, regExCheck at 3 and contentId at 4 of the shared statement.
     */
    public void updateMessageRegex(final long contentId, final String body, final String partTxt, final int regExCheck) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateMessageRegex.acquire();
        _stmt.bindString(1, body);
        _stmt.bindString(2, partTxt);
        _stmt.bindLong(3, regExCheck);
        _stmt.bindLong(4, contentId);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateMessageRegex.release(_stmt);
        }
    }

    /**
     * Runs the shared statement with threadId as its only argument, inside a transaction.
     */
    public void clearLastMessage(final long threadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateLastMessageToNull.acquire();
        _stmt.bindLong(1, threadId);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateLastMessageToNull.release(_stmt);
        }
    }

    /**
     * Updates one message inside a transaction through the Message update writer.
     */
    public void updateMessage(final Message message) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            SingleEntityWriter writer = this.__updateAdapterOfMessage;
            SupportSQLiteStatement stmt = writer.acquire();
            try {
                // bind fills the statement from the message's fields.
                writer.bind(stmt, message);
                stmt.execute();
            } finally {
                writer.release(stmt);
            }

            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Binds errorCode, dateSent, success as 0 or 1, status, then messageId. Status comes fourth
     * here, while markDelivered binds it first.
     */
    public void markDeliveryFailed(final long messageId, final int status, final int errorCode, final long dateSent, final boolean success) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkDeliveryFailed.acquire();
        _stmt.bindLong(1, errorCode);
        _stmt.bindLong(2, dateSent);
        int _tmp = success ? 1 : 0;
        _stmt.bindLong(3, _tmp);
        _stmt.bindLong(4, status);
        _stmt.bindLong(5, messageId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfMarkDeliveryFailed.release(_stmt);
        }
    }

    /**
     * Binds snippet, threadId, messageCount, date in that order.
     */
    public void updateConversationSnippet(final String snippet, final long threadId, final int messageCount, final long date) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateConversation_1.acquire();
        _stmt.bindString(1, snippet);
        _stmt.bindLong(2, threadId);
        _stmt.bindLong(3, messageCount);
        _stmt.bindLong(4, date);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateConversation_1.release(_stmt);
        }
    }

    /**
     * Binds catType at position 1 and threadId at position 2.
     */
    public void updateConversationCatType(final int catType, final long threadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateConversationCatType.acquire();
        _stmt.bindLong(1, catType);
        _stmt.bindLong(2, threadId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateConversationCatType.release(_stmt);
        }
    }

    /**
     * Encodes the list with a new Gson instance, not with a Converters method, and binds the
     * resulting text with threadId.
     */
    public void updateConversationForContact(final ArrayList contactList, final long threadId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateConversationForContact.acquire();
        Converters converters = this.__converters;
        converters.getClass();

        Gson gson = new Gson();
        // For a non-null list, Gson produces a JSON array of the list's elements; for a null list
        // it produces the text "null".
        String json = gson.toJson(contactList);
        // Throws NullPointerException if toJson returned null, so a null string is never bound.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");

        _stmt.bindString(1, json);
        // threadId fills position 2, after the encoded list.
        _stmt.bindLong(2, threadId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdateConversationForContact.release(_stmt);
        }
    }

    /**
     * Sets the blocked flag on every listed conversation with one statement.
     */
    public void setBlockedForConversations(final List<Long> ids, final boolean blocked) {
        this.__db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE conversation_table SET blocked = ? WHERE id IN (");
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        // The flag is bound first, and the ids follow from position 2.
        int _tmp = blocked ? 1 : 0;
        _stmt.bindLong(1, _tmp);
        int _argIndex = 2;
        for (long _item : ids) {
            _stmt.bindLong(_argIndex, _item);
            ++_argIndex;
        }

        this.__db.beginTransaction();
        try {
            _stmt.execute();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Runs the shared statement with the phone number's id as its only argument.
     */
    public void updatePhoneNumberIsDefault(final long id) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdatePhoneNumberIsDefault.acquire();
        _stmt.bindLong(1, id);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfUpdatePhoneNumberIsDefault.release(_stmt);
        }
    }

    /**
     * Binds errorCode, messageType, then messageId at positions 1 to 3.
     */
    public void markFailed(final int errorCode, final int messageType, final long messageId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfMarkFailed.acquire();
        _stmt.bindLong(1, errorCode);
        _stmt.bindLong(2, messageType);
        _stmt.bindLong(3, messageId);

        try {
            this.__db.beginTransaction();

            try {
                _stmt.execute();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfMarkFailed.release(_stmt);
        }
    }
}
