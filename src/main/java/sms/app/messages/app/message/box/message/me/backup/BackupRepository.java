package sms.app.messages.app.message.box.message.me.backup;

/**
 * The backup and restore repository as the view models ask for it from the app component.
 */
public interface BackupRepository extends ResultHandler {
}
