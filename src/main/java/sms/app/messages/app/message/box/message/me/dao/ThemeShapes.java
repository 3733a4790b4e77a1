package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.me.schema.SchemaCallback;

/**
 * Migration of "MessageAppDb" from version 3 to 4: version 4 holds the nine tables of
 * SchemaCallback, so each one that the version 3 file lacks is created; rows already there stay.
 */
public final class ThemeShapes extends Migration {
    public static final ThemeShapes MIGRATION_3_4 = new ThemeShapes(3, 4);
    public static final ThemeShapes migration = MIGRATION_3_4;

    public ThemeShapes(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        for (String sql : SchemaCallback.CREATE_TABLES) {
            db.execSQL(sql);
        }
    }
}
