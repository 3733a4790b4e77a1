/*
 * Completion listener that, when a task finishes either way, schedules a TaggedRunnable built from
 * itself and the task on the given executor instead of calling back inline. The callback check
 * happens under the lock, and the static accessors expose that callback and lock to code outside
 * the instance.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.dispatch.TaggedCallback;
import sms.app.messages.app.message.box.message.me.runnable.TaggedRunnable;

/**
 * Dispatches the task completion to a callback if still present.
 */
public final class ContinuationDispatcher implements OnCompleteListener2 {
    private final Object lock = new Object();
    private final Executor executor;
    private final CompletionCallback callback;

    public ContinuationDispatcher(MainThreadExecutor executor, TaggedCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public static CompletionCallback getCallback(ContinuationDispatcher dispatcher) {
        return dispatcher.callback;
    }

    public static Object getLock(ContinuationDispatcher dispatcher) {
        return dispatcher.lock;
    }

    @Override
    public void onComplete(Task2 task) {
        synchronized (this.lock) {
            if (this.callback == null) {
                return;
            }
        }
        // The executor decides the thread; when created by Task2.addCallback this is the
        // main-thread executor.
        this.executor.execute(new TaggedRunnable(this, task, 24));
    }
}
