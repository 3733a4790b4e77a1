/*
 * Base for a Room shared statement whose subclass binds one object's values; unlike EntityWriter
 * it has no write method.
 */
package sms.app.messages.app.message.box.message.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SingleEntityWriter extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement insertStatement, Object obj);

    public SingleEntityWriter(RoomDatabase database) {
        super(database);
    }
}
