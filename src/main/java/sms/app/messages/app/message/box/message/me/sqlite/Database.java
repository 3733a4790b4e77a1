package sms.app.messages.app.message.box.message.me.sqlite;

/**
 * A writable SQLite database.
 */
public interface Database {
    /** Runs one SQL statement that returns no rows, with the arguments bound to its ? marks. */
    void execSql(String sql, Object[] bindArgs);

    Statement compileStatement(String sql);
}
