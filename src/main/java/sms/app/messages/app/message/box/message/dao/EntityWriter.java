/*
 * Base for insert statements built on Room's shared statement: a subclass binds one object's
 * values into the statement. write and writeAll acquire the statement, bind and insert, then
 * release it even when a bind or insert throws.
 */
package sms.app.messages.app.message.box.message.dao;

import androidx.room.SharedSQLiteStatement;

import androidx.room.RoomDatabase;

import java.util.Iterator;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public abstract class EntityWriter extends SharedSQLiteStatement {
    public abstract void bind(SupportSQLiteStatement insertStatement, Object obj);

    public EntityWriter(RoomDatabase database) {
        super(database);
    }

    public final void write(Object obj) {
        SupportSQLiteStatement createStatement = acquire();
        try {
            bind(createStatement, obj);
            createStatement.executeInsert();
        } finally {
            release(createStatement);
        }
    }

    /**
     * One acquired statement is reused for every element and rebound before each insert; an empty
     * iterable inserts nothing but still acquires and releases the statement.
     */
    public final void writeAll(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "entities");
        SupportSQLiteStatement createStatement = acquire();
        try {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                bind(createStatement, it.next());
                createStatement.executeInsert();
            }
        } finally {
            release(createStatement);
        }
    }
}
