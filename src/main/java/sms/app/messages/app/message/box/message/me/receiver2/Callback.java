/*
 * Declares an empty interface with no methods for classes to implement.
 */
package sms.app.messages.app.message.box.message.me.receiver2;

public interface Callback {
}
