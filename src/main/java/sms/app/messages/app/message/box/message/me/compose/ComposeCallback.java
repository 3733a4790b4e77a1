/*
 * Declares an empty interface with no methods.
 */
package sms.app.messages.app.message.box.message.me.compose;

public interface ComposeCallback {}
