/*
 * Forwards a runnable by kind: kind 0 passes it to ThreadDispatch.postToWorker, and every other
 * value passes it to ThreadDispatch.postToMain.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

public final class ForwardingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;

    public ForwardingRunnable(Runnable runnable, int i) {
        this.kind = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                ThreadDispatch.postToWorker(runnable);
                return;
            default:
                ThreadDispatch.postToMain(runnable);
                return;
        }
    }
}
