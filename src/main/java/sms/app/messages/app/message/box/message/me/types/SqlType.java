package sms.app.messages.app.message.box.message.me.types;

/**
 * Column types that a schema step can give a new column.
 */
public enum SqlType {
    BOOLEAN
}
