/*
 * Enum of eleven value kinds, INT through OBJECT, with a Kotlin EnumEntries list built once from
 * values().
 */
package sms.app.messages.app.message.box.message.list;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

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
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
