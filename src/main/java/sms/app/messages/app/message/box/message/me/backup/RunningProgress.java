/*
 * Progress state of a counted step, built with ProgressStatus flags true and false, holding the
 * current count and its maximum.
 */
package sms.app.messages.app.message.box.message.me.backup;

public final class RunningProgress extends ProgressStatus {
    private final int count;
    private final int max;

    /**
     * Arguments come maximum first, count second.
     */
    public RunningProgress(int max, int count) {
        super(true, false);
        this.max = max;
        this.count = count;
    }

    public final int getCurrent() {
        return this.count;
    }

    public final int getMax() {
        return this.max;
    }

    // A counted step always shows its progress view.
    public final Boolean getShowProgress() {
        return Boolean.TRUE;
    }
}
