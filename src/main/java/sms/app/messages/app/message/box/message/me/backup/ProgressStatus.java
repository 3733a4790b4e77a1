/*
 * Base for backup progress states, holding a running flag and an indeterminate flag behind
 * read-only getters.
 */
package sms.app.messages.app.message.box.message.me.backup;

/**
 * getIdle reports the indeterminate flag, not the opposite of getRunning.
 */
public abstract class ProgressStatus implements BackupProgress {
    private final boolean running;
    private final boolean indeterminate;

    public ProgressStatus(boolean running, boolean indeterminate) {
        this.running = running;
        this.indeterminate = indeterminate;
    }

    public final boolean getIdle() {
        return this.indeterminate;
    }

    @Override
    public final boolean isIndeterminate() {
        return this.indeterminate;
    }

    public final boolean getRunning() {
        return this.running;
    }

    public ProgressStatus(boolean alive, int i) {
        // Bit 1 forces running false, bit 2 sets indeterminate; mask 2 with true gives running and
        // indeterminate both true.
        this((i & 1) != 0 ? false : alive, (i & 2) != 0);
    }
}
