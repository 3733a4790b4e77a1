/*
 * Declares an empty marker interface with no methods or state.
 */
package sms.app.messages.app.message.box.message.me.backup2;

public interface BackupMarker {
}
