/*
 * Validates a database name and returns a DatabaseBuilder, which already allows main-thread
 * queries. create is a second entry point that goes through the same check.
 */
package sms.app.messages.app.message.box.message.dao;

import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a builder for a named, file-backed Room database (as Room.databaseBuilder does).
 */
public final class DatabaseBuilderFactory {
    private DatabaseBuilderFactory() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A name made only of whitespace fails as well, because trim leaves nothing of it. A null
        // name throws here rather than inside Room.
        if (name == null || name.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        return new DatabaseBuilder<>(context, klass, name);
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> create(Context context, Class<T> klass, String name) {
        return databaseBuilder(context, klass, name);
    }
}
