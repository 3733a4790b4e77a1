/*
 * Three shared instances stand for the SQL storage classes; the private constructor keeps the set
 * closed, so each factory returns the same object every call and types compare with ==.
 */
package sms.app.messages.app.message.box.message.me.schema;

/**
 * The storage class of a column handed to a TableBuilder: text, integer or blob.
 */
public final class ColumnType {
    private static final ColumnType TEXT = new ColumnType("TEXT");
    private static final ColumnType INTEGER = new ColumnType("INTEGER");
    private static final ColumnType BLOB = new ColumnType("BLOB");

    public final String sqlName;

    private ColumnType(String sqlName) {
        this.sqlName = sqlName;
    }

    public static ColumnType text() {
        return TEXT;
    }

    public static ColumnType integer() {
        return INTEGER;
    }

    public static ColumnType blob() {
        return BLOB;
    }

    /**
     * String concatenation yields the SQL keyword itself, for example TEXT.
     */
    @Override
    public String toString() {
        return this.sqlName;
    }
}
