package sms.app.messages.app.message.box.message.me.menu;

import sms.app.messages.app.message.box.message.me.concurrent.IoDispatcher;
import sms.app.messages.app.message.box.message.me.work.WorkForegroundRunnable;

/**
 * Runs one of several small jobs picked by type; first and second hold that job's inputs.
 * Type 13: unless the work's future was cancelled, asks the worker for its foreground
 * information and hands that request on to the second future; else cancels that one too.
 */
public final class SubscriptionManagerCompat implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public SubscriptionManagerCompat(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 13: {
                WorkForegroundRunnable runnable = (WorkForegroundRunnable) first;
                IoDispatcher foregroundInfo = (IoDispatcher) second;
                if (runnable.future.isCancelled()) {
                    foregroundInfo.cancel(true);
                } else {
                    foregroundInfo.setFuture(runnable.worker.getForegroundInfoAsync());
                }
                return;
            }
            default:
                return;
        }
    }
}
