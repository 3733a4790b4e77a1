package sms.app.messages.app.message.box.message.me.eventstore;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/**
 * Reads rows of (count, transport name) and records them as dropped in the store: kind 2 after
 * too many failed attempts, any other kind as too old.
 */
public final class StoreCallback implements StoreFunction {
    private final SqliteEventStore store;
    private final int kind;

    public StoreCallback(SqliteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        LogEventDropped.Reason reason = kind == 2
                ? LogEventDropped.Reason.MAX_RETRIES_REACHED : LogEventDropped.Reason.MESSAGE_TOO_OLD;
        while (cursor.moveToNext()) {
            store.recordDropped(cursor.getInt(0), reason, cursor.getString(1));
        }
        return null;
    }
}
