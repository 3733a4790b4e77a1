package sms.app.messages.app.message.box.message.me.sqlite;

/**
 * A compiled SQL statement whose ? arguments are bound by position, starting at 1.
 */
public interface Statement {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
