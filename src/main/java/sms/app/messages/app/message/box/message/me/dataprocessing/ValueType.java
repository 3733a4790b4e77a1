/*
 * Lists three value kinds: array, boolean and integer.
 */
package sms.app.messages.app.message.box.message.me.dataprocessing;

public enum ValueType {
    ARRAY,
    BOOL,
    INT
}
