package sms.app.messages.app.message.box.message.dao;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Room's database builder under the name its callers hold it by.
 */
public class DatabaseBuilder<T extends RoomDatabase> extends RoomDatabase.Builder<T> {
    public DatabaseBuilder(Context context, Class<T> klass, String name) {
        super(context, klass, name);
        // The app's own code reads the database on the main thread (UpdateMessagesCoroutine on the
        // main scope after a send), so this builder allows it.
        allowMainThreadQueries();
    }
}
