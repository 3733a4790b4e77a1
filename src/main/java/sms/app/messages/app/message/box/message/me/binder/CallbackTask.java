/*
 * Runnable wrapper that runs execute and routes any Exception it throws to an optional
 * TaskCompletionSource2.
 */
package sms.app.messages.app.message.box.message.me.binder;

import sms.app.messages.app.message.box.message.me.tasks2.TaskCompletionSource2;

public abstract class CallbackTask implements Runnable {
    private final TaskCompletionSource2 callback;

    public abstract void execute();

    public final TaskCompletionSource2 getCallback() {
        return this.callback;
    }

    public final void reportError(Exception exception) {
        TaskCompletionSource2 callback = this.callback;
        // With the no-argument constructor the callback is null, so errors are dropped here.
        if (callback != null) {
            callback.setException(exception);
        }

    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            this.reportError(e);
        }

    }

    public CallbackTask() {
        this.callback = null;
    }

    public CallbackTask(TaskCompletionSource2 callback) {
        this.callback = callback;
    }
}
