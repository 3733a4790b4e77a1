/*
 * Delivers a finished Task2 to one listener of the dispatcher that created this runnable, choosing
 * the path by type. Each path takes the dispatcher's lock object, reads the listener and calls it
 * while still holding that lock, so the read and the call happen together under that lock.
 */
package sms.app.messages.app.message.box.message.me.runnable;

import sms.app.messages.app.message.box.message.me.tasks2.CompletionCallback;
import sms.app.messages.app.message.box.message.me.tasks2.ContinuationDispatcher;
import sms.app.messages.app.message.box.message.me.tasks2.FailureDispatcher;
import sms.app.messages.app.message.box.message.me.tasks2.OnFailureListener2;
import sms.app.messages.app.message.box.message.me.tasks2.OnSuccessListener2;
import sms.app.messages.app.message.box.message.me.tasks2.SuccessDispatcher;
import sms.app.messages.app.message.box.message.me.tasks2.Task2;

/**
 * Hands a completed task to the listener of the dispatcher that posted it, on the executor's
 * thread: type 24 a continuation, 25 a failure listener, 26 a success listener. The listener is
 * read under the dispatcher's lock; a listener that is gone by then is skipped.
 */
public final class TaggedRunnable implements Runnable {
    private final Object dispatcher;
    private final Task2 task;
    private final int type;

    public TaggedRunnable(Object dispatcher, Task2 task, int type) {
        this.dispatcher = dispatcher;
        this.task = task;
        this.type = type;
    }

    @Override
    public final void run() {
        // Only 24 and 25 are matched; every other type takes the success path, so the dispatcher
        // must then be a SuccessDispatcher or the cast throws ClassCastException.
        switch (this.type) {
            case 24: {
                ContinuationDispatcher continuation = (ContinuationDispatcher) this.dispatcher;
                synchronized (ContinuationDispatcher.getLock(continuation)) {
                    CompletionCallback callback = ContinuationDispatcher.getCallback(continuation);
                    if (callback != null) {
                        // The continuation callback gets the task itself, so it can check success
                        // or failure on its own.
                        callback.onResult(this.task);
                    }
                }
                return;
            }
            case 25: {
                FailureDispatcher failure = (FailureDispatcher) this.dispatcher;
                synchronized (FailureDispatcher.getLock(failure)) {
                    OnFailureListener2 listener = FailureDispatcher.getListener(failure);
                    if (listener != null) {
                        // Only the exception is passed on; the failure listener never sees the
                        // task.
                        listener.onFailure(this.task.getException());
                    }
                }
                return;
            }
            default: {
                SuccessDispatcher success = (SuccessDispatcher) this.dispatcher;
                synchronized (SuccessDispatcher.getLock(success)) {
                    OnSuccessListener2 listener = SuccessDispatcher.getListener(success);
                    if (listener != null) {
                        // The result is read from the task when this runnable runs, not when it
                        // was posted.
                        listener.onSuccess(this.task.getResult());
                    }
                }
            }
        }
    }
}
