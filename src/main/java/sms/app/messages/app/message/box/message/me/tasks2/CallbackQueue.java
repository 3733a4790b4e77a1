/*
 * Holds completion listeners in arrival order and runs each once, removing it as it is called. The
 * dispatching flag lets only one caller drain at a time; a concurrent or nested dispatch returns
 * at once, and the running loop picks up anything enqueued meanwhile.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * A simple FIFO queue of pending listeners, drained on dispatch.
 */
public final class CallbackQueue {
    private final Object lock = new Object();
    /**
     * Created on first enqueue; while it is null, dispatch does nothing.
     */
    private Queue queue; // ArrayDeque typed as Queue
    private boolean dispatching;

    public CallbackQueue() {
    }

    public void enqueue(OnCompleteListener2 listener) {
        synchronized (this.lock) {
            if (this.queue == null) {
                this.queue = new ArrayDeque();
            }
            this.queue.add(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public void dispatch(Task2 task) {
        synchronized (this.lock) {
            if (this.queue == null || this.dispatching) {
                return;
            }
            this.dispatching = true;
        }

        while (true) {
            OnCompleteListener2 listener;
            synchronized (this.lock) {
                listener = (OnCompleteListener2) this.queue.poll();
                if (listener == null) {
                    this.dispatching = false;
                    return;
                }
            }
            // Called outside the lock, so a listener can enqueue further listeners without
            // blocking, and those run in this same loop.
            listener.onComplete(task);
        }
    }
}
