package sms.app.messages.app.message.box.message.me.backend;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Runs each task on the wrapped executor; an exception thrown by a task is logged instead of
 * killing the worker thread.
 */
public final class ExecutorWrapper implements Executor {
    private final Executor delegate;

    public ExecutorWrapper(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        this.delegate.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } catch (Exception e) {
                    Log.e("Executor", "Background execution failure.", e);
                }
            }
        });
    }
}
