/*
 * Keeps SQL text and its argument array unchanged until bind copies the arguments into a compiled
 * statement, choosing the bind method for each argument from its runtime type.
 */
package sms.app.messages.app.message.box.message.me.room;

import sms.app.messages.app.message.box.message.me.sqlite.Statement;

/**
 * SQL text and the arguments for its ? marks, bound into a compiled statement on demand.
 */
public final class PreparedQuery {
    private final String sql;
    private final Object[] args;

    public PreparedQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public static String getSql(PreparedQuery query) {
        return query.sql;
    }

    /** Binds each argument by its type: null, whole numbers, decimals, text or bytes. */
    public static void bind(PreparedQuery query, Statement statement) {
        // A null array binds nothing.
        if (query.args == null) {
            return;
        }
        for (int i = 0; i < query.args.length; i++) {
            Object arg = query.args[i];
            // Statement indexes start at 1, so args[0] fills the first ? mark.
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else if (arg instanceof String) {
                statement.bindString(index, (String) arg);
            } else {
                // Any other type, such as a Character, stops binding with this exception; the
                // arguments before it stay bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index);
            }
        }
    }
}
