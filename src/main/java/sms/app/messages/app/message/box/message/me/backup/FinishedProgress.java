/*
 * A progress state whose type alone marks the run as finished, since its flags match
 * RunningProgress.
 */
package sms.app.messages.app.message.box.message.me.backup;

/**
 * Running, with indeterminate false.
 */
public final class FinishedProgress extends ProgressStatus {
    public FinishedProgress() {
        super(true, false);
    }
}
