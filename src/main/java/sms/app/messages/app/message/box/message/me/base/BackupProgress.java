package sms.app.messages.app.message.box.message.me.base;

/**
 * The running count of one backup or restore pass: how many messages could not be written. The
 * pass and its finishing step share one instance.
 */
public final class BackupProgress {
    public int failedCount;
}
