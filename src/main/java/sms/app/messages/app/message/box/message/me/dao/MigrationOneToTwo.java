/*
 * Moves the database schema from version 1 to 2 by rebuilding phone_number_table so that its
 * address column is named contactAddress. The rebuild copies every row and keeps id as the primary
 * key.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class MigrationOneToTwo extends Migration {
    /**
     * Shared instance to register with the Room database builder for the 1 to 2 step.
     */
    public static final MigrationOneToTwo MIGRATION_1_2 = new MigrationOneToTwo(1, 2);

    @Override
    public final void migrate(SupportSQLiteDatabase db) {
        // Rebuilds phone_number_table, renaming column address to contactAddress.
        db.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_table_new` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
        // Rows are copied before the old table is dropped, mapping address into contactAddress;
        // the other columns keep their names.
        db.execSQL("INSERT INTO phone_number_table_new (`isSelected`, `contactAddress`, `isDefault`, `id`, `type`, `accountType`) SELECT `isSelected`, `address`, `isDefault`, `id`, `type`, `accountType` FROM phone_number_table");
        // The drop must follow the copy and come before the rename, since the target name stays
        // taken until the old table is gone.
        db.execSQL("DROP TABLE phone_number_table");
        db.execSQL("ALTER TABLE phone_number_table_new RENAME TO phone_number_table");
    }

    public MigrationOneToTwo(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
