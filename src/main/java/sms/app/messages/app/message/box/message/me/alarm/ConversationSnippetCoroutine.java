/*
 * Updates a conversation after an MMS message. It reads the message's last part row from the MMS
 * part provider and derives a snippet from that part's content type. Then it sets date, last
 * message and read state, refreshes received conversations, saves through the manager's repository
 * and calls onDone. The part lookup sits in its own try block, so a failed or empty lookup leaves
 * the old snippet while every later step still runs. Text of stored parts is read through
 * ConversationSyncManager.readMmsPartText.
 */
package sms.app.messages.app.message.box.message.me.alarm;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConversationSnippetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Message message;
    public final Conversation conversation;
    public final ConversationSyncManager manager;
    /**
     * Called last, with no arguments, after the repository write; it also runs after a failed part
     * lookup.
     */
    public final Function0 onDone;

    public ConversationSnippetCoroutine(Context context, Message message, Conversation conversation, ConversationSyncManager manager, Function0 onDone, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.message = message;
        this.conversation = conversation;
        this.manager = manager;
        this.onDone = onDone;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConversationSyncManager syncManager = manager;
        Message message2 = message;
        Conversation conversation2 = conversation;
        try {
            // Parts are tied to the message through the mid column, which is matched against the
            // message's content id.
            Cursor query = context.getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + message2.getContentId(), null, null);
            if (query != null) {
                Cursor cursor = query;
                try {
                // An empty part list leaves the snippet untouched, but the cursor is still closed
                // and the updates below still run.
                if (cursor.moveToLast()) {
                    String string = cursor.getString(cursor.getColumnIndexOrThrow("ct"));
                    String string2 = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    // This default survives only for text/x-vCard, since each other branch
                    // overwrites it. Example: "video/mp4" gives "Video", "application/pdf" gives
                    // "Pdf" and "binary/octet-stream" gives "APK".
                    String str2 = "Contact card";
                    if (Intrinsics.areEqual(string, "text/plain")) {
                        if (string2 != null) {
                            String string3 = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                            str2 = ConversationSyncManager.readMmsPartText(syncManager, string3);
                        } else {
                            str2 = cursor.getString(cursor.getColumnIndexOrThrow("text"));
                        }
                        // A null text throws here; the handler below closes the cursor and
                        // rethrows, and the outer catch prints the message without setting the
                        // snippet.
                        Intrinsics.checkNotNull(str2);
                    } else if (!Intrinsics.areEqual(string, "text/x-vCard")) {
                        Intrinsics.checkNotNull(string);
                        if (StringUtils.startsWith(string, "image")) {
                            str2 = "Photo";
                        } else if (StringUtils.startsWith(string, "video")) {
                            str2 = "Video";
                        } else if (StringUtils.startsWith(string, "audio")) {
                            str2 = "Audio clip";
                        } else if (StringUtils.startsWith(string, "application/text")) {
                            String string4 = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                            str2 = ConversationSyncManager.readMmsPartText(syncManager, string4);
                        } else if (StringUtils.startsWith(string, "application/pdf")) {
                            str2 = "Pdf";
                        } else if (StringUtils.startsWith(string, "application/msword") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                            str2 = "Doc";
                        } else if (StringUtils.startsWith(string, "application/vnd.ms-powerpoint") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                            str2 = "Presentation";
                        } else if (StringUtils.startsWith(string, "application/vnd.ms-excel") || StringUtils.startsWith(string, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                            str2 = "Sheet";
                        } else if (Intrinsics.areEqual(string, "binary/octet-stream")) {
                            str2 = "APK";
                        } else if (Intrinsics.areEqual(string, "application/html")) {
                            str2 = "HTML";
                        } else {
                            str2 = conversation2.getSnippet();
                        }
                    }
                    conversation2.setSnippet(str2);
                }
                } catch (Throwable t) {
                    // Closing before the rethrow releases the part cursor on a failure as well as
                    // on the normal path below.
                    query.close();
                    throw t;
                }
                query.close();
            }
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
        conversation2.setDate(message2.getDate());
        conversation2.setLastMessage(message2);
        // Unread is cleared unconditionally here, whereas the refresh coroutine ties it to the
        // active thread.
        conversation2.setUnread(false);
        // refreshReceiveConversations runs before the repository update and after the new snippet,
        // date and last message are set.
        ConversationsKt.refreshReceiveConversations(conversation2);
        ConversationSyncManager.getConversationRepository(syncManager).updateConversation(conversation2);
        onDone.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConversationSnippetCoroutine(this.context, this.message, this.conversation, this.manager, this.onDone, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the whole body synchronously, since it contains no suspension point.
        return ((ConversationSnippetCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
