package sms.app.messages.app.message.box.message.me.schema;

import sms.app.messages.app.message.box.message.me.types.SqlType;

/**
 * Receiver of the schema steps: named columns and indexes with their column types, and the type
 * of the whole entry.
 */
public interface TableBuilder {
    void addColumn(String name, ColumnType... types);

    void addIndex(String name, ColumnType... types);

    void setType(SqlType type);
}
