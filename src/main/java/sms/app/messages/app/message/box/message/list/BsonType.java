package sms.app.messages.app.message.box.message.list;

import sms.app.messages.app.message.box.message.me.coroutine.ResultKt;
import sms.app.messages.app.message.box.message.me.enums.EnumEntries;

public enum BsonType {
    INT,
    BOOL,
    STRING,
    BINARY,
    TIMESTAMP,
    FLOAT,
    DOUBLE,
    DECIMAL128,
    OBJECT_ID,
    UUID,
    OBJECT;
    /**
     * Built once at class load from values(), which lists constants in declaration order.
     */
    private static final EnumEntries ENTRIES = ResultKt.entriesOf(values());
}
