package sms.app.messages.app.message.box.message.me.backup;

/**
 * Always running and never indeterminate. count and max are stored without any range check.
 */
public final class ProgressCounter extends ProgressStatus {
    private final int count;
    private final int max;

    public ProgressCounter(int max, int count) {
        super(true, false);
        this.max = max;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getMax() {
        return this.max;
    }
}
