package sms.app.messages.app.message.box.message.me.backup;

/**
 * A backup or restore progress state as the screens and the restore service read it.
 */
public interface BackupProgress {
    boolean isIndeterminate();
}
