package sms.app.messages.app.message.box.message.me.dispatch;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;

import sms.app.messages.app.message.box.message.me.concurrent.IoDispatcher;
import sms.app.messages.app.message.box.message.me.concurrent.NetworkStatus;
import sms.app.messages.app.message.box.message.me.work.WorkForegroundRunnable;

/**
 * Runs one of several small jobs picked by type on its target with one argument.
 * Type 9: the worker's foreground information has arrived; the work is moved into the
 * foreground with it, and the outcome (or the error) completes the work's future.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final Object argument;
    public final int type;

    public DispatchRunnable(Object target, Object argument, int type) {
        this.target = target;
        this.argument = argument;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 9: {
                WorkForegroundRunnable runnable = (WorkForegroundRunnable) target;
                IoDispatcher future = runnable.future;
                if (future.isCancelled()) {
                    return;
                }
                try {
                    ForegroundInfo foregroundInfo = (ForegroundInfo) ((NetworkStatus) argument).get();
                    if (foregroundInfo == null) {
                        throw new IllegalStateException("Worker was marked important (" + runnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(WorkForegroundRunnable.TAG, "Updating notification for " + runnable.workSpec.workerClassName);
                    future.setFuture(runnable.foregroundUpdater.setForegroundAsync(runnable.context, runnable.worker.getId(), foregroundInfo));
                } catch (Throwable throwable) {
                    future.setException(throwable);
                }
                return;
            }
            default:
                return;
        }
    }
}
