/*
 * Declares an empty interface; implementing it adds a type but no methods.
 */
package sms.app.messages.app.message.box.message.me.coroutine2;

public interface SuspendMarker {}
