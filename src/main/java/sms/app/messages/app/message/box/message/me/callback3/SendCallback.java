/*
 * Declares SendCallback, an interface with no methods.
 */
package sms.app.messages.app.message.box.message.me.callback3;

public interface SendCallback {
}
