package sms.app.messages.app.message.box.message.me.runnable;

import java.util.concurrent.CountDownLatch;

import sms.app.messages.app.message.box.message.me.task.PendingTask;

/**
 * Runs a pending task's work on a helper thread and then opens the latch a completion waits on
 * (type 18, the only one).
 */
public final class TaskRunnable implements Runnable {
    private final int type;
    private final PendingTask task;
    private final CountDownLatch latch;

    public TaskRunnable(int type, PendingTask task, CountDownLatch latch) {
        this.type = type;
        this.task = task;
        this.latch = latch;
    }

    @Override
    public final void run() {
        PendingTask.runWithLatch(this.task, this.latch);
    }
}
