/*
 * Empty marker interface with no methods; CallbackWrapper implements it.
 */
package sms.app.messages.app.message.box.message.me.auth;

public interface OperationCallback {
}
