/*
 * Empty marker interface that declares no methods or constants.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

public interface TaskMarker {
}
