package sms.app.messages.app.message.box.message.dao;

/**
 * Kind 0 runs the auto-close. Every other kind, negatives included, interrupts the database.
 */
public final class CloseTask implements Runnable {
    public final AutoCloser autoCloser;
    public final int kind;

    public CloseTask(AutoCloser autoCloser, int i) {
        this.kind = i;
        this.autoCloser = autoCloser;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AutoCloser.executeAutoClose(this.autoCloser);
                return;
            default:
                AutoCloser.interruptDatabase(this.autoCloser);
                return;
        }
    }
}
