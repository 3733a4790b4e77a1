package sms.app.messages.app.message.box.message.me.callbacks;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Keeps one wrapper per open database, so every callback sees the same wrapped database.
 */
public final class DatabaseRefHolder {
    private FrameworkSQLiteDatabase db;

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase database) {
        if (db == null || !db.isDelegate(database)) {
            db = new FrameworkSQLiteDatabase(database);
        }
        return db;
    }

    public void clear() {
        db = null;
    }
}
