/*
 * One-shot result holder: the first of trySetResult, trySetException, setResult or setException
 * completes it, and on any later attempt the try variants return false while the set variants
 * throw IllegalStateException. Listeners are wrapped in dispatchers and queued in a CallbackQueue;
 * each add method then calls notifyListeners, so a listener added after completion runs at once
 * while earlier ones wait for the completing call to drain the queue. State is guarded by the
 * lock, but the queue is drained only after releasing it.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.coroutine.DownloadException;
import sms.app.messages.app.message.box.message.me.dispatch.TaggedCallback;

/**
 * A lightweight task that holds either a result or an exception.
 */
public final class Task2 {
    private final Object lock = new Object();
    private final CallbackQueue listeners = new CallbackQueue();
    /**
     * Set once and never cleared; result and exception mean something only after it becomes true.
     */
    private boolean complete;
    private Object result;
    private Exception exception;

    public Task2() {
    }

    public Object getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            Exception err = this.exception;
            if (err != null) {
                // The stored exception is wrapped in an anonymous DownloadException subclass, so
                // callers of getResult see that type rather than the original one.
                throw new DownloadException(err) {};
            }
            return this.result;
        }
    }

    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public void addCallback(TaggedCallback callback) {
        OnCompleteListener2 listener = new ContinuationDispatcher(TaskExecutors.mainThreadExecutor, callback);
        this.listeners.enqueue(listener);
        notifyListeners();
    }

    public boolean trySetException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.exception = exception;
        }
        // Dispatch runs after the lock is released, so listeners that read the task can take the
        // lock themselves.
        this.listeners.dispatch(this);
        return true;
    }

    public boolean trySetResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.dispatch(this);
        return true;
    }

    public void notifyListeners() {
        synchronized (this.lock) {
            if (!this.complete) {
                // Before completion, listeners just stay queued until a completing call dispatches
                // them.
                return;
            }
        }
        this.listeners.dispatch(this);
    }

    public void setResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.dispatch(this);
    }

    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        this.listeners.dispatch(this);
    }

    public void addOnFailureListener(Executor executor, OnFailureListener2 listener) {
        this.listeners.enqueue(new FailureDispatcher(executor, listener));
        notifyListeners();
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            // A task completed through setException(null) therefore counts as successful.
            return this.complete && this.exception == null;
        }
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener2 listener) {
        this.listeners.enqueue(new SuccessDispatcher(executor, listener));
        notifyListeners();
    }
}
