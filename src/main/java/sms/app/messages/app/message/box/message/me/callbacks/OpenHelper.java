/*
 * Extends the framework SQLiteOpenHelper and forwards each of its hooks to a
 * SupportSQLiteOpenHelper.Callback: configure, create, upgrade, downgrade, open, and corruption
 * through the error handler. Every hook goes through the shared DatabaseRefHolder, so all
 * callbacks during one open get the same FrameworkSQLiteDatabase wrapper. close releases that
 * wrapper, and the next open wraps its new database afresh.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * A framework open helper that hands each step of opening the database to a schema callback,
 * with the database wrapped once per open database.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    private final DatabaseRefHolder dbRef;
    private final SupportSQLiteOpenHelper.Callback callback;
    private final boolean allowDataLossOnRecovery;

    public OpenHelper(Context context, String name, DatabaseRefHolder dbRef,
            SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The schema version comes from the callback. The corruption handler uses the constructor
        // parameters because Java forbids touching this before super() returns, and it still
        // shares the holder's wrapper.
        super(context, name, null, callback.version,
                database -> callback.onCorruption(dbRef.wrap(database)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(dbRef.wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // This runs after the framework has closed the database, so the holder stops referencing
        // the closed connection.
        dbRef.clear();
    }
}
