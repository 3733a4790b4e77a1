/*
 * Pairs a runnable with the executor it must run on, held in SerialExecutor's queue until its
 * turn.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorTask(Executor executor, Runnable runnable) {
        this.executor = executor;
        this.runnable = runnable;
    }
}
