/*
 * Stores transport events and their drop counters in a SQLiteDatabase that the caller supplies,
 * and the constructor creates the four tables when they are missing. insertEvent writes the events
 * row first and uses its new row id to tie the payload chunks and metadata rows to it, each with
 * its own insert. recordDropped keeps one running counter for each log source and reason, and
 * collectCounts reads those counters from a cursor into ClientMetrics. useCursor and toEncoding
 * support read steps: the first closes the cursor whatever the step does, and the second turns a
 * stored encoding name back into an Encoding.
 */
package sms.app.messages.app.message.box.message.me.eventstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Keeps transport events in SQLite until they are uploaded: one row an event in events, payloads
 * too big to keep inline in chunks in event_payloads, and the count of dropped events per log
 * source and reason in log_event_dropped. The steps run through TaskDispatcher.apply.
 */
public final class SqliteEventStore implements EventStore {
    public static final int SCHEMA_VERSION = 1;
    /** Payloads up to this many bytes stay in the events row. */
    private static final int INLINE_LIMIT = 80 * 1024;
    /**
     * toEncoding returns this for rows whose payload_encoding is null.
     */
    private static final Encoding DEFAULT_ENCODING = Encoding.of("proto");

    private final SQLiteDatabase database;

    public SqliteEventStore(SQLiteDatabase database) {
        this.database = database;
        // IF NOT EXISTS leaves a table that already exists untouched, rows and columns alike, so a
        // changed definition here does not reach a database created earlier.
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL,"
                + " uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB, code INTEGER,"
                + " inline INTEGER NOT NULL DEFAULT 1, num_attempts INTEGER NOT NULL DEFAULT 0)");
        // The chunks of one payload share an event_id and are ordered by sequence_num, which
        // insertEvent counts from 1.
        database.execSQL("CREATE TABLE IF NOT EXISTS event_payloads (sequence_num INTEGER NOT NULL,"
                + " event_id INTEGER NOT NULL, bytes BLOB NOT NULL, PRIMARY KEY (sequence_num, event_id))");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER NOT NULL, name TEXT NOT NULL,"
                + " value TEXT NOT NULL)");
        // The (log_source, reason) key allows one counter row for each pair, and recordDropped
        // adds to it.
        database.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Inserts event for context; returns the new row id. */
    public static Object insertEvent(SqliteEventStore store, EventInternal event, TransportContext context, SQLiteDatabase db) {
        byte[] bytes = event.getEncodedPayload().getBytes();
        // INLINE_LIMIT is 81920 bytes: a payload of exactly 81920 bytes stays in the row, and one
        // of 81921 goes to event_payloads.
        boolean inline = bytes.length <= INLINE_LIMIT;
        ContentValues values = new ContentValues();
        values.put("backend_name", context.getBackendName());
        values.put("priority", context.getPriority().ordinal());
        values.put("transport_name", event.getTransportName());
        values.put("timestamp_ms", event.getEventMillis());
        values.put("uptime_ms", event.getUptimeMillis());
        values.put("payload_encoding", event.getEncodedPayload().getEncoding().getName());
        values.put("code", event.getCode());
        values.put("num_attempts", 0);
        values.put("inline", inline);
        // A chunked row keeps an empty blob, so its bytes exist only in event_payloads.
        values.put("payload", inline ? bytes : new byte[0]);
        // The new row id links the chunk and metadata rows written below.
        long id = db.insert("events", null, values);
        if (!inline) {
            // Ceiling division: 200000 bytes give (200000 + 81919) / 81920 = 3 chunks of 81920,
            // 81920 and 36160 bytes, and Math.min cuts the last one at bytes.length.
            int chunks = (bytes.length + INLINE_LIMIT - 1) / INLINE_LIMIT;
            for (int i = 0; i < chunks; i++) {
                ContentValues chunk = new ContentValues();
                chunk.put("event_id", id);
                chunk.put("sequence_num", i + 1);
                chunk.put("bytes", Arrays.copyOfRange(bytes, i * INLINE_LIMIT, Math.min(bytes.length, (i + 1) * INLINE_LIMIT)));
                db.insert("event_payloads", null, chunk);
            }
        }
        // Each metadata entry becomes its own row under the event id.
        for (Map.Entry<String, String> entry : event.getMetadata().entrySet()) {
            ContentValues meta = new ContentValues();
            meta.put("event_id", id);
            meta.put("name", entry.getKey());
            meta.put("value", entry.getValue());
            db.insert("event_metadata", null, meta);
        }
        return id;
    }

    /** Applies function to cursor and closes the cursor, also when function throws. */
    public static Object useCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The encoding named in a row; rows without one were written in the default encoding. */
    public static Encoding toEncoding(String name) {
        return name == null ? DEFAULT_ENCODING : Encoding.of(name);
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
        // The reason number is bound as text here, and SQLite converts it to a number against the
        // INTEGER column, so it matches the integer written on insert.
        String[] key = new String[]{logSource, String.valueOf(reason.getNumber())};
        Cursor cursor = database.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        // Only whether a row exists matters, so the cursor is closed before the write.
        boolean exists = cursor.moveToFirst();
        cursor.close();
        if (exists) {
            // The sum is done in SQL: a stored 5 and a count of 3 leave 8.
            database.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ?"
                    + " WHERE log_source = ? AND reason = ?", new Object[]{count, logSource, reason.getNumber()});
        } else {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.getNumber());
            values.put("events_dropped_count", count);
            database.insert("log_event_dropped", null, values);
        }
    }

    /**
     * Reads rows of (log source, reason, count) into bySource and returns the metrics built from
     * them, one entry a log source.
     */
    public static Object collectCounts(SqliteEventStore store, Map<String, List<LogEventDropped>> bySource,
                                       ClientMetrics.Builder builder, Cursor cursor) {
        // Columns are read by position (0 log source, 1 reason number, 2 count), so the query
        // behind this cursor must select them in that order.
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            List<LogEventDropped> dropped = bySource.get(logSource);
            if (dropped == null) {
                dropped = new ArrayList<>();
                bySource.put(logSource, dropped);
            }
            dropped.add(LogEventDropped.newBuilder()
                    .setReason(toReason(cursor.getInt(1)))
                    .setEventsDroppedCount(cursor.getLong(2))
                    .build());
        }
        // Lists already in bySource before the call are emitted too, in the map's iteration order;
        // an empty cursor and an empty map give metrics with no log sources.
        for (Map.Entry<String, List<LogEventDropped>> entry : bySource.entrySet()) {
            builder.addLogSourceMetrics(LogSourceMetrics.newBuilder()
                    .setLogSource(entry.getKey())
                    .setLogEventDroppedList(entry.getValue())
                    .build());
        }
        return builder.build();
    }

    private static LogEventDropped.Reason toReason(int number) {
        // A stored number that matches no Reason gives REASON_UNKNOWN instead of throwing.
        for (LogEventDropped.Reason reason : LogEventDropped.Reason.values()) {
            if (reason.getNumber() == number) {
                return reason;
            }
        }
        return LogEventDropped.Reason.REASON_UNKNOWN;
    }
}
