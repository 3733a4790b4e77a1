/*
 * Completion listener that acts only on unsuccessful tasks: for those it schedules a
 * TaggedRunnable built from itself and the task on the supplied executor, so nothing runs inline
 * on the completing thread. Static accessors expose the listener and the lock it checks under.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.runnable.TaggedRunnable;

/**
 * Calls an OnFailureListener if the completed task was not successful.
 */
public final class FailureDispatcher implements OnCompleteListener2 {
    private final Executor executor;
    private final OnFailureListener2 listener;
    private final Object lock = new Object();

    public FailureDispatcher(Executor executor, OnFailureListener2 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnFailureListener2 getListener(FailureDispatcher dispatcher) {
        return dispatcher.listener;
    }

    public static Object getLock(FailureDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public void onComplete(Task2 task) {
        // Successful tasks stop here without touching the lock or the executor.
        if (task.isSuccessful()) return;

        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }

        this.executor.execute(new TaggedRunnable(this, task, 25));
    }
}
