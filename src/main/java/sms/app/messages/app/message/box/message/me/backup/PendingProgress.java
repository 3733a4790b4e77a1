package sms.app.messages.app.message.box.message.me.backup;

/**
 * Passes the flag and mask unchanged to ProgressStatus.
 */
public final class PendingProgress extends ProgressStatus {
    public PendingProgress(boolean alive, int i) {
        super(alive, i);
    }
}
