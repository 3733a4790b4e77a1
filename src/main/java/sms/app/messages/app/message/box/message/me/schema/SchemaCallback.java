/*
 * Describes the nine-table SQLite schema of the message database to Room's open helper. For a new
 * file, Room calls createAllTables, which runs CREATE_TABLES and then records IDENTITY_HASH in
 * room_master_table. dropAllTables removes tables by the names in TABLES, so TABLES and
 * CREATE_TABLES must list the same tables. Each open hands the live connection to the owning
 * SmsDatabase. Before a migration, Room's FTS sync triggers are cleared.
 */
package sms.app.messages.app.message.box.message.me.schema;

import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;

/**
 * Schema of "MessageAppDb" (the columns the DAO writes and reads): creates, drops and opens the
 * nine tables for RoomOpenHelper. kind 1 is the only schema this class holds.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * These are the only names dropAllTables uses. A table created in CREATE_TABLES but missing
     * here would survive a drop, and its later IF NOT EXISTS create would then keep the old
     * columns.
     */
    public static final String[] TABLES = {"messages_table", "mms_part", "conversation_table",
            "recipient_table", "contact_table", "phone_number_table", "starred_table",
            "schedule_message_table", "contact_group_table"};

    /**
     * One statement a table, in the order of TABLES; every one is "IF NOT EXISTS", so running
     * them on an older schema only adds the tables it lacks.
     */
    public static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `messages_table` (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `messageLanguage` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `mms_part` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `seq` INTEGER NOT NULL, `name` TEXT, `text` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL, `regExCheck` INTEGER NOT NULL, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `recipient_table` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `contact` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `contact_table` (`lookupKey` TEXT NOT NULL, `numbers` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT, `starred` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`lookupKey`))",
            "CREATE TABLE IF NOT EXISTS `phone_number_table` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `starred_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `recipientIds` TEXT NOT NULL, `date` INTEGER NOT NULL, `starredTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `subject` TEXT NOT NULL, `parts` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `schedule_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `recipientsListIds` TEXT NOT NULL, `address` TEXT NOT NULL, `recipientsNameList` TEXT NOT NULL, `name` TEXT NOT NULL, `sendAsGroup` INTEGER NOT NULL, `body` TEXT NOT NULL, `attachmentsList` TEXT NOT NULL, `threadId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `contact_group_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL)"
    };

    /**
     * createAllTables writes this text into room_master_table after the user tables exist. It is
     * kept exactly as given and nothing in this class derives it.
     */
    public static final String IDENTITY_HASH = "69a156522cbf948930cf25f8c221e276";

    /**
     * The owner that receives each opened connection in onOpen.
     */
    private final SmsDatabase database;
    public final int kind;

    /**
     * version goes to RoomOpenHelper.Delegate, which keeps it as this schema's version number.
     * database and kind are stored as given.
     */
    public SchemaCallback(SmsDatabase database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Builds a fresh database: the user tables first, then Room's bookkeeping table and its
     * identity row.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Runs in CREATE_TABLES order. Because of IF NOT EXISTS, a table that is already present
        // is left as it is, columns included, instead of failing the whole create.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
        // room_master_table must exist before the insert on the next line fills it. Swapping the
        // two calls would fail on a new file.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
    }

    /**
     * Drops each table named in TABLES. IF EXISTS lets this run on a database that lacks some of
     * them. room_master_table is not in TABLES, so it stays.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // Each name is quoted in backticks, as in the create statements.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing more is set up once createAllTables has built a new database.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /**
     * Runs on every open, whether after a create, after a migration or on a plain open.
     */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // SmsDatabase receives the live connection here, so it has it from each open onward.
        this.database.attachOpenedDatabase(db);
    }

    /**
     * Runs before any migration touches the tables.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes the triggers Room uses to keep FTS tables in sync, so a migration can change
        // tables without them firing.
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * No work follows a migration.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Returns a passing result with no message, so the open goes ahead whatever tables the
        // file holds; the columns are not compared with CREATE_TABLES.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
