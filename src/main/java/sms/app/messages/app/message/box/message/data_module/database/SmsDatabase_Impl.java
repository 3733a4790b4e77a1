/*
 * Room database implementation that opens the message database and hands out its DAO.
 * createOpenHelper connects the Room open helper, which uses a schema callback and two identity
 * hashes, to the SQLite helper factory taken from the configuration. createInvalidationTracker
 * names the nine tables whose changes Room reports to observers. getSmsDao builds one
 * MessageDaoImpl on first use and then returns that same instance. The database declares no
 * auto-migrations, auto-migration specs or type-converter instances.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.dao.SmsDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import sms.app.messages.app.message.box.message.me.schema.SchemaCallback;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SmsDatabase_Impl extends SmsDatabase {
    /**
     * Declared volatile so the double-checked locking in getSmsDao publishes a fully built DAO to
     * other threads.
     */
    private volatile SmsDao _smsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so the tracker works with no shadow tables and no views.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Observers are notified by these table names, so a table missing from this list will not
        // trigger invalidation when it changes.
        return new InvalidationTracker(this, hashMap, hashMap2,
                "messages_table", "mms_part", "conversation_table",
                "recipient_table", "contact_table", "phone_number_table",
                "starred_table", "schedule_message_table", "contact_group_table");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // SmsDao is registered with an empty list, meaning it needs no type converters supplied by
        // the caller.
        map.put(SmsDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final SmsDao getSmsDao() {
        // The first check skips the lock once the DAO exists. The second check, inside the lock,
        // stops two threads that both saw null from each building a DAO.
        if (_smsDao == null) {
            synchronized (this) {
                if (_smsDao == null) {
                    _smsDao = new MessageDaoImpl(this);
                }
            }
        }
        return _smsDao;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfig) {
        // RoomOpenHelper checks the identity hash stored in the open database against these
        // strings to decide whether the schema matches, so they must change whenever the schema
        // changes.
        RoomOpenHelper openHelperDelegate = new RoomOpenHelper(databaseConfig,
                new SchemaCallback(this, 4, 1),
                "69a156522cbf948930cf25f8c221e276",
                "be415210320268734e8bc9b856297342");
        Context context = databaseConfig.context;
        // Checks the context before the builder uses it.
        NullChecks.checkParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.name(databaseConfig.name);
        builder.callback(openHelperDelegate);
        // The factory from the configuration builds the real helper. With Room's framework
        // factory, a null name opens an in-memory database.
        return databaseConfig.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public final List getAutoMigrations(Map map) {
        // Returns a fresh empty list, so no migration is generated automatically for any version
        // step.
        return new ArrayList();
    }
}
