/*
 * Immutable bundle of what a SQLite open helper is built from: the context, the database name, the
 * schema callback and three boolean options. Each value is set once in the constructor, kept in a
 * final field and read back through a static accessor that takes the helper as its argument.
 * Nothing here opens a database or acts on the flags.
 */
package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What a database open helper is built from: where the database lives (a null name means in
 * memory), the schema callback, and the recovery and logging flags.
 */
public final class DatabaseHelper {
    private final Context context;
    private final String name;
    private final SupportSQLiteOpenHelper.Callback callback;
    private final boolean useNoBackupDirectory;
    private final boolean allowDataLossOnRecovery;
    private final boolean writeAheadLogging;

    /**
     * Each argument is stored as given, with no checks, so a null context or callback only
     * surfaces when a later user reads it.
     */
    public DatabaseHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.writeAheadLogging = writeAheadLogging;
    }

    public static Context contextOf(DatabaseHelper helper) {
        return helper.context;
    }

    public static String nameOf(DatabaseHelper helper) {
        return helper.name;
    }

    public static SupportSQLiteOpenHelper.Callback callbackOf(DatabaseHelper helper) {
        return helper.callback;
    }

    public static boolean useNoBackupDirectoryOf(DatabaseHelper helper) {
        return helper.useNoBackupDirectory;
    }

    public static boolean allowDataLossOnRecoveryOf(DatabaseHelper helper) {
        return helper.allowDataLossOnRecovery;
    }

    public static boolean writeAheadLoggingOf(DatabaseHelper helper) {
        return helper.writeAheadLogging;
    }
}
