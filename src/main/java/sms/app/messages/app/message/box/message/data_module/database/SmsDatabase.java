package sms.app.messages.app.message.box.message.data_module.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import sms.app.messages.app.message.box.message.me.schema.SchemaCallback;

/**
 * The app's Room database "MessageAppDb" (schema version 4); Room builds SmsDatabase_Impl for it.
 */
public abstract class SmsDatabase extends RoomDatabase {
    public abstract SmsDao getSmsDao();

    public final SmsDao smsDao() {
        return getSmsDao();
    }

    /**
     * Called by the schema callback when the helper opens the file: keeps the database and starts
     * the invalidation tracker on it.
     */
    public final void attachOpenedDatabase(SupportSQLiteDatabase db) {
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    /**
     * Deletes every row of the nine tables in one transaction, then checkpoints and vacuums.
     */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            for (String table : SchemaCallback.TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }
}
