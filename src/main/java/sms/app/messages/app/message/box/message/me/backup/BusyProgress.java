package sms.app.messages.app.message.box.message.me.backup;

/**
 * Running, with indeterminate false.
 */
public final class BusyProgress extends ProgressStatus {
    public BusyProgress() {
        super(true, false);
    }
}
