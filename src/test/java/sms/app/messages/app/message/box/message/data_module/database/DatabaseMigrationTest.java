/*
 * Builds a version-1 MessageAppDb by hand from SchemaCallback.CREATE_TABLES: it skips the contact
 * group table and rewrites two column definitions back to their old form. It then inserts one
 * phone number and one scheduled message and sets the version to 1. Only after the file is closed
 * does the test ask AppRun for the component and repositories, whose first database access makes
 * Room open the file and run its migrations. The reads show the rows survived the renamed and
 * added columns and that the new table exists.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;
import sms.app.messages.app.message.box.message.me.schema.SchemaCallback;

/**
 * A MessageAppDb left by version 1 of the app (phone numbers under `address`, scheduled
 * messages without a name, no contact groups) is opened by the app's own database and migrated
 * 1 -> 2 -> 3 -> 4 with its rows kept.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationTest {

    @Test
    public void versionOneFileMigratesToFourWithItsRows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = app.getDatabasePath("MessageAppDb");
        // Had the component already opened the database, Room would have created it at the current
        // version and the hand-made file would never be migrated.
        assertFalse("the app opened its database before the test wrote the old one", file.exists());
        // The databases directory may not exist yet in a fresh Robolectric application.
        file.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String create : SchemaCallback.CREATE_TABLES) {
            if (create.contains("`contact_group_table`")) {
                continue; // version 4 added it
            }
            // The first replace turns the phone number column back into address; the second
            // removes the scheduled message's name column, which sits just before sendAsGroup.
            old.execSQL(create
                    .replace("`contactAddress` TEXT NOT NULL", "`address` TEXT NOT NULL")
                    .replace("`name` TEXT NOT NULL, `sendAsGroup`", "`sendAsGroup`"));
        }
        // Id 41 is checked after migration to show the row kept its key as well as its number.
        old.execSQL("INSERT INTO phone_number_table (isSelected, address, isDefault, id, type, accountType)"
                + " VALUES (0, '+15550100', 1, 41, 'Mobile', 'com.google')");
        old.execSQL("INSERT INTO schedule_message_table (id, date, subId, recipientsListIds, address,"
                + " recipientsNameList, sendAsGroup, body, attachmentsList, threadId)"
                + " VALUES (3, 9000, 1, '[9]', '[\"+15550100\"]', '[\"Ann\"]', 0, 'see you', '[]', 5)");
        // Version 1 makes Room take the migration path 1 -> 2 -> 3 -> 4 instead of treating the
        // file as current.
        old.setVersion(1);
        old.close();

        AppComponentImpl component = AppRun.component();
        MessageRepository conversations = AppRun.conversations();
        ScheduledMessageRepository scheduled = AppRun.scheduledMessages();

        // Runs through bg off the main thread. The single row shows the migration kept it and
        // moved the old address column into contactAddress.
        ArrayList<?> numbers = bg(conversations::getAllMessages); // the default phone numbers
        assertEquals(1, numbers.size());
        assertEquals("+15550100", ((PhoneNumber) numbers.get(0)).getContactAddress());
        assertEquals(41L, ((PhoneNumber) numbers.get(0)).getId());
        ScheduledMessage message = bg(() -> scheduled.getScheduledMessage(3L));
        assertEquals("see you", message.getBody());
        // The name column added by the migration reads as an empty string for the old row, not
        // null.
        assertEquals("", message.getName());
        SmsDatabase database = (SmsDatabase) AppComponentImpl.getSmsDatabaseProvider(component).get();
        // Getting the writable database can open the file, so it also runs off the main thread.
        SupportSQLiteDatabase db = bg(() -> database.getOpenHelper().getWritableDatabase());
        assertEquals(4, db.getVersion());
        // The query fails if migration to 4 did not create the table; a count of 0 shows it was
        // created empty. The try block closes the cursor.
        try (Cursor groups = db.query("SELECT COUNT(*) FROM contact_group_table")) {
            groups.moveToFirst();
            assertEquals(0, groups.getInt(0));
        }
    }
}
