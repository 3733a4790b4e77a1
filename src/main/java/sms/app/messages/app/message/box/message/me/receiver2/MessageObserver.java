/*
 * Watches a content URI for changes and turns each changed SMS row into a stored Message. onChange
 * starts UriMessageLoader on the background scope, and queryAndDispatch reads one row, drops
 * repeats of the last handled id, builds a Message and launches ConversationUpdater to persist it.
 * The static accessors let those coroutine classes reach this observer's private repository,
 * sender, context and flag. Once setChangeCalled has run, onChange ignores all further
 * notifications.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import kotlin.jvm.internal.Intrinsics;

public final class MessageObserver extends ContentObserver {
    private final Context context;
    private final MessageRepository conversationRepo;
    /**
     * Holds only the most recent handled row id, so for ids arriving as 5, 6, 5 the second 5 is
     * processed again.
     */
    private long lastContentId;
    /**
     * Nothing in this class sets this back to false, so once it is set it stays set for the life
     * of the observer.
     */
    private boolean onChangeCalled;
    private final MessageSender sendMessage;

    public MessageObserver(Context context, Handler handler, MessageRepository messageRepository, MessageSender messageSender) {
        super(handler);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.conversationRepo = messageRepository;
        this.sendMessage = messageSender;
    }

    /**
     * Static so coroutine classes in this package can set the private flag without another
     * reference to the observer.
     */
    public static final void setChangeCalled(MessageObserver messageObserver) {
        messageObserver.onChangeCalled = true;
    }

    public static final MessageSender getSendMessage(MessageObserver messageObserver) {
        return messageObserver.sendMessage;
    }

    public static final Context getContext(MessageObserver messageObserver) {
        return messageObserver.context;
    }

    public static final MessageRepository getConversationRepo(MessageObserver messageObserver) {
        return messageObserver.conversationRepo;
    }

    // Reads the changed SMS row and stores it unless it was already handled
    public static final void queryAndDispatch(MessageObserver messageObserver, Uri uri, Long l, ComputedValue computedValue) {
        // A null URI or a null second argument ends the call with no query and no log entry.
        if (uri == null || l == null) {
            return;
        }
        try {
            // Asks for the full column set even though some columns, such as sub_id, are read only
            // when they exist.
            Cursor cursorQuery = messageObserver.context.getContentResolver().query(uri, new String[]{"_id", "thread_id", "address", "body", "date", "date_sent", "seen", "read", "type", "locked", "status", "error_code", "sub_id"}, null, null, null);
            if (cursorQuery != null) {
                try {
                    // An empty cursor is skipped without a log entry and without changing
                    // lastContentId.
                    if (cursorQuery.moveToFirst()) {
                        long j = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("thread_id"));
                        long j2 = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("_id"));
                        // The id is recorded before the row is parsed, so a row that later fails
                        // to parse is not retried on the next change for the same id.
                        if (j2 != messageObserver.lastContentId) {
                            messageObserver.lastContentId = j2;
                            String strOrNull = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("address"));
                            String strOrNull2 = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("body"));
                            long j3 = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("date"));
                            long j4 = cursorQuery.getLong(cursorQuery.getColumnIndexOrThrow("date_sent"));
                            boolean z = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("seen")) != 0;
                            boolean z2 = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("read")) != 0;
                            int i = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("type"));
                            boolean z3 = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("locked")) != 0;
                            // Devices whose provider has no sub_id column get -1 instead of an
                            // exception from getColumnIndexOrThrow.
                            int i2 = cursorQuery.getColumnIndex("sub_id") != -1 ? cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("sub_id")) : -1;
                            int i3 = i2 == 0 ? cursorQuery.getColumnIndex("sub_id") != -1 ? cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("sub_id")) : -1 : i2;
                            int i4 = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("status"));
                            int i5 = cursorQuery.getInt(cursorQuery.getColumnIndexOrThrow("error_code"));
                            cursorQuery.close();
                            // A missing sender address becomes an empty string, but a null body
                            // throws here and is logged by the catch below.
                            if (strOrNull == null) {
                                strOrNull = "";
                            }
                            Intrinsics.checkNotNull(strOrNull2);
                            Message message = new Message(j, j2, strOrNull, i, "sms", j3, j4, z, z2, z3, i3, false, strOrNull2, i5, i4, null, null, 0, 0, 0, 0, 0, null, null, null, null, 67076096, null);
                            // The captured ComputedValue becomes the completion callback passed
                            // along to ConversationUpdater and its follow-up tasks.
                            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ConversationUpdater(messageObserver, j2, message, j, computedValue, null), 3);
                        } else {
                            cursorQuery.close();
                        }
                    }
                } catch (Exception e) {
                    Log.e("MessageAppLog", "onChange: " + e.getMessage());
                } finally {
                    cursorQuery.close();
                }
            }
        } catch (Exception e2) {
            String string = "Error while getting data: " + e2.getMessage();
            Intrinsics.checkNotNullParameter(string, "msg");
            Log.e("MessageAppLog", string);
        }
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        super.onChange(z, uri);
        if (this.onChangeCalled) {
            return;
        }
        // The query runs in UriMessageLoader on the background scope, not on the handler passed
        // to the constructor.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new UriMessageLoader(uri, this, null), 3);
    }
}
