/*
 * Passes a finished operation's outcome to a TaskCompletionSource: an exception fails the task,
 * and otherwise the stored result becomes the task's result. When waitForThread is set, it first
 * runs the pending task on a new thread and blocks the caller for up to two seconds waiting on a
 * latch. The result is then set whether or not the latch was counted down in time.
 */
package sms.app.messages.app.message.box.message.me.task;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import sms.app.messages.app.message.box.message.me.callback.CompletionListener;
import sms.app.messages.app.message.box.message.me.result.TaskResult;
import sms.app.messages.app.message.box.message.me.result.Timeouts;
import sms.app.messages.app.message.box.message.me.runnable.TaskRunnable;

public final class TaskCompletionCallback implements CompletionListener {
    public final PendingTask pendingTask;
    public final TaskCompletionSource completionSource;
    public final boolean waitForThread;
    public final TaskResult result;

    public TaskCompletionCallback(PendingTask pendingTask, TaskCompletionSource completionSource, boolean waitForThread, TaskResult result) {
        this.pendingTask = pendingTask;
        this.completionSource = completionSource;
        this.waitForThread = waitForThread;
        this.result = result;
    }

    @Override
    public final void onComplete(Exception e) {
        PendingTask task = this.pendingTask;
        // getClass() on a null pendingTask throws NullPointerException, so a missing task fails
        // here before the source is touched.
        task.getClass();
        TaskCompletionSource taskCompletionSource = this.completionSource;
        if (e != null) {
            // trySetException does not throw if the task is already complete, so a repeated
            // callback has no effect.
            taskCompletionSource.trySetException(e);
        } else {
            if (this.waitForThread) {
                CountDownLatch countDownLatch = new CountDownLatch(1);
                // The runnable gets the latch, so the wait below can end early when that thread
                // counts it down.
                new Thread(new TaskRunnable(18, task, countDownLatch)).start();
                TimeUnit unit = TimeUnit.SECONDS;
                int i = Timeouts.defaultTimeout;
                boolean interrupted = false;
                // Waits up to two seconds, ignoring interrupts until the wait is over.
                try {
                    long nanos = unit.toNanos(2L);
                    long deadline = System.nanoTime() + nanos;
                    while (true) {
                        try {
                            countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                            break;
                        } catch (InterruptedException unused) {
                            // The remaining time is recomputed against the fixed deadline: an
                            // interrupt 0.5 s in leaves about 1.5 s, so the total wait stays at
                            // two seconds; once it is zero or less, await returns at once.
                            nanos = deadline - System.nanoTime();
                            interrupted = true;
                        }
                    }
                } finally {
                    if (interrupted) {
                        // The swallowed interrupt is restored so code further up the calling
                        // thread still sees it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // This runs even when the two-second wait ran out before the thread finished.
            taskCompletionSource.trySetResult(this.result);
        }
    }
}
