/*
 * Reads the device's SMS/MMS conversation list from the telephony content provider and turns each
 * row into a Conversation. queryConversations returns a cursor over the PROJECTION columns, newest
 * first, or null when permission is denied or the query fails. The caller owns a returned cursor
 * and must close it. toConversation is applied to each row of that cursor and relies on the column
 * order in PROJECTION, since recipient IDs are read by position.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.mapper.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.player2.UnexpectedValueException;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;

public final class ConversationProvider implements ConversationCursorMapper {
    private final Context context;
    private final PermissionManager permissionManager;
    private static final Uri URI = Uri.parse("content://mms-sms/conversations?simple=true");
    /**
     * toConversation reads recipient_ids by its index 3, so reordering this array changes which
     * column it parses.
     */
    private static final String[] PROJECTION = {"_id", "date", "message_count", "recipient_ids", "snippet", "snippet_cs", "read", "error", "has_attachment", "type"};

    public ConversationProvider(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    public final Cursor queryConversations() {
        Cursor query;
        try {
            // The query runs before the permission check, so an open cursor may already exist and
            // has to be closed below.
            query = this.context.getContentResolver().query(URI, PROJECTION, null, null, "date desc");
            boolean granted = ((PermissionChecker) this.permissionManager).isGranted();
            // Without permission the cursor is closed and null is returned, so callers receive
            // either null or a cursor they may read.
            if (!granted) {
                if (granted) {
                    throw new UnexpectedValueException();
                }
                if (query != null) {
                    query.close();
                }
                query = null;
            }
        } catch (Exception unused) {
            // Any exception from the query or the permission check yields null, so callers must
            // treat null as no data.
            return null;
        }
        return query;
    }

    @Override
    public final Object toConversation(Object o) {
        Cursor cursor = (Cursor) o;
        Intrinsics.checkNotNullParameter(cursor, "from");
        // Starts from a Conversation filled with default values; only the fields set below come
        // from the cursor, and the rest keep those defaults.
        Conversation conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0, false, null,
                false, null, 0, 0, null, null, null, null, false, false, 0L, false, false, null, 33554431, null);
        conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        String snippet = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));
        // A null snippet becomes an empty string.
        conversation.setSnippet(snippet != null ? snippet : "");
        conversation.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
        conversation.setMessageCount(cursor.getInt(cursor.getColumnIndexOrThrow("message_count")));
        // Any read value other than 1 counts as unread, so 0 gives unread true.
        conversation.setUnread(cursor.getInt(cursor.getColumnIndexOrThrow("read")) != 1);
        int unreadCount;
        // The unread count is looked up only for unread threads; read threads get 0 without a
        // lookup.
        if (conversation.getUnread()) {
            unreadCount = AppAnalytics.getUnreadCount(conversation.getId(), this.context);
        } else {
            unreadCount = 0;
        }
        conversation.setUnReadMessageCount(unreadCount);
        // Column 3 of PROJECTION is "recipient_ids", a space-separated list of IDs.
        String recipientIds = cursor.getString(3);
        if (recipientIds != null) {
            // Example: "12  34 x" splits on single spaces into "12", "", "34" and "x"; the blank
            // is dropped here and "x" fails to parse below, leaving IDs 12 and 34.
            Iterable<?> parts = (Iterable<?>) StringUtils.split(recipientIds, new String[]{" "}, 0, 6);
            ArrayList<String> tokens = new ArrayList<>();
            for (Object part : parts) {
                if (!StringUtils.isBlank((String) part)) {
                    tokens.add((String) part);
                }
            }
            ArrayList<Long> ids = new ArrayList<>();
            for (String token : tokens) {
                Long id;
                try {
                    id = Long.parseLong(token);
                } catch (Exception e) {
                    // Tokens that are not numbers are skipped.
                    id = null;
                }
                if (id != null) {
                    ids.add(id);
                }
            }
            // The IDs are appended to the list the Conversation already holds rather than
            // replacing it.
            conversation.getRecipientsIds().addAll(ids);
        }
        return conversation;
    }
}
