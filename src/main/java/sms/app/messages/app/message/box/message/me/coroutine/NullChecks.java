/*
 * Marker interface with no members.
 */
package sms.app.messages.app.message.box.message.me.coroutine;

public interface NullChecks {
}
