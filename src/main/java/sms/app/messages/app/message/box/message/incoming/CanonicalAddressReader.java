/*
 * Reads the mms-sms provider's canonical address table and turns its rows into Recipient objects.
 * queryAll returns the whole table, or null when the permission check fails or the query throws.
 * queryById filters by _id but has neither guard. map expects a cursor that is already positioned
 * on a row.
 */
package sms.app.messages.app.message.box.message.incoming;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.mapper.CursorToRecipientMapper;
import sms.app.messages.app.message.box.message.me.permission.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permission.PermissionManager;
import kotlin.jvm.internal.Intrinsics;

public final class CanonicalAddressReader implements CursorToRecipientMapper {
    /**
     * Parsed once in the static initializer and shared by both queries.
     */
    private static final Uri URI;
    private final Context context;
    private final PermissionManager permissionManager;

    static {
        Uri uri = Uri.parse("content://mms-sms/canonical-addresses");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        URI = uri;
    }

    public CanonicalAddressReader(Context context, PermissionManager permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /**
     * Callers must null-check the result. They also own the returned cursor and must close it,
     * because nothing here closes it.
     */
    public final Cursor queryAll() {
        Cursor cursor;
        try {
            if (((PermissionChecker) permissionManager).hasPermission()) {
                cursor = context.getContentResolver().query(URI, null, null, null, null);
            } else {
                cursor = null;
            }
        } catch (Exception e) {
            cursor = null;
        }
        return cursor;
    }

    /**
     * Any exception thrown by the resolver, including a permission failure, reaches the caller,
     * and a null cursor is returned as is.
     */
    public final Cursor queryById(long id) {
        return context.getContentResolver().query(
            URI,
            null,
            "_id = ?",
            new String[] { String.valueOf(id) },
            null
        );
    }

    public final Object map(Object from) {
        Cursor cursor = (Cursor) from;
        Intrinsics.checkNotNullParameter(cursor, "from");
        
        // Reads by position: column 0 is the id and column 1 is the address. Both queries pass a
        // null projection, so this depends on the table's own column order. A null address makes
        // the Kotlin check below throw NullPointerException.
        long id = cursor.getLong(0);
        String address = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(address, "getString(...)");
        // The stored time is when the row was mapped, not a value taken from the row.
        long now = System.currentTimeMillis();
        
        return new Recipient(id, address, null, now, 4, null);
    }
    
}
