package sms.app.messages.app.message.box.message.me.asynctask;

import sms.app.messages.app.message.box.message.me.tasks.TaskInput;

/**
 * Work that computes a result from an input in the background and then delivers it, unless it was
 * cancelled first.
 */
public abstract class TaskRunner {
    private volatile boolean cancelled;

    public abstract Object compute(TaskInput input);

    /** Hands the result on; called only for a task that was not cancelled. */
    protected abstract void onResult(Object result);

    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    public static void deliver(TaskRunner runner, Object result) {
        if (runner.isCancelled()) {
            return;
        }
        runner.onResult(result);
    }
}
