/*
 * Completion listener that acts only on successful tasks: for those it schedules a TaggedRunnable
 * built from itself and the task on the supplied executor, so nothing runs inline on the
 * completing thread. Static accessors expose the listener and the lock it checks under.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.runnable.TaggedRunnable;

/**
 * Calls an OnSuccessListener if the completed task was successful.
 */
public final class SuccessDispatcher implements OnCompleteListener2 {
    private final Executor executor;
    private final OnSuccessListener2 listener;
    private final Object lock = new Object();

    public SuccessDispatcher(Executor executor, OnSuccessListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnSuccessListener2 getListener(SuccessDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(SuccessDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public void onComplete(Task2 task) {
        // Task2 dispatches only after completion, so in practice this filters out tasks that
        // completed with an exception.
        if (!task.isSuccessful()) return;

        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }

        this.executor.execute(new TaggedRunnable(this, task, 26));
    }
}
