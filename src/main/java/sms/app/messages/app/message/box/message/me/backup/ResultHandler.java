/*
 * Marker interface with no members; implementing it adds no behavior.
 */
package sms.app.messages.app.message.box.message.me.backup;

public interface ResultHandler {
}
