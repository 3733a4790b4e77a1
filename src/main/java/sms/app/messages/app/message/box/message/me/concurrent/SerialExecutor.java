/*
 * Runs submitted runnables one at a time, each on the executor supplied with it. enqueue starts a
 * task at once when none is active and queues it otherwise. Every task is wrapped in
 * TaggedRunnable type 3, which claims the running-thread slot, runs the task and then calls
 * runNext. As a result, the next queued task is scheduled only after the previous one finishes or
 * throws.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
    /**
     * True from the moment a task is scheduled until runNext finds the queue empty; read and
     * written only under lock.
     */
    private boolean running;
    private final Object lock = new Object();
    private final Queue queue = new ArrayDeque();
    private final AtomicReference runningThread = new AtomicReference();

    public static AtomicReference getRunningThreadRef(SerialExecutor serialExecutor) {
        return serialExecutor.runningThread;
    }

    public final void scheduleNow(Runnable runnable, Executor executor) {
        TaggedRunnable task = new TaggedRunnable(3, this, runnable);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            // On rejection, this task is skipped and the next queued one is tried, so the chain
            // does not stall with running left true.
            runNext();
        }
    }

    public final void runNext() {
        ExecutorTask executorTask;
        synchronized (this.lock) {
            if (this.queue.isEmpty()) {
                this.running = false;
                return;
            }
            executorTask = (ExecutorTask) this.queue.remove();
        }
        Executor executor = executorTask.executor;
        scheduleNow(executorTask.runnable, executor);
    }

    /**
     * Throws IllegalStateException unless the current thread is the one now running a task for
     * this executor.
     */
    public final void checkRunningThread() {
        Preconditions.checkState(Thread.currentThread().equals((Thread) this.runningThread.get()));
    }

    public final void enqueue(Runnable runnable, Executor executor) {
        synchronized (this.lock) {
            if (this.running) {
                this.queue.add(new ExecutorTask(executor, runnable));
                return;
            }
            // Set under the lock before scheduling so that a concurrent enqueue queues behind this
            // task instead of starting in parallel.
            this.running = true;
        }
        scheduleNow(runnable, executor);
    }
}
