/*
 * Enumerates two flush modes: FLEXIBLE and IMMEDIATE.
 */
package sms.app.messages.app.message.box.message.me.update;

public enum FlushMode {

    FLEXIBLE,
    IMMEDIATE

}
