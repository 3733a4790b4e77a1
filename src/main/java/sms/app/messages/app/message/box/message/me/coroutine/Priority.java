/*
 * Four priority levels, declared from IMMEDIATE down to LOW, so ordinal order follows that
 * sequence.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
