/*
 * Moves the schema from version 2 to 3 by adding a text column name to schedule_message_table.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MigrationTwoToThree extends Migration {
    public static final MigrationTwoToThree MIGRATION_2_3 = new MigrationTwoToThree(2, 3);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // SQLite needs a non-null default to add a NOT NULL column, so existing scheduled messages
        // receive an empty name.
        db.execSQL("ALTER TABLE schedule_message_table ADD COLUMN name TEXT NOT NULL DEFAULT ''");
    }

    public MigrationTwoToThree(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
