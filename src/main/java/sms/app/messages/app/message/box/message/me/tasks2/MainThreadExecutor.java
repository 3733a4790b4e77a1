/*
 * Executor that queues each runnable on the main looper's message queue, so it runs later on the
 * UI thread in posting order, whatever thread called execute.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Posts runnables to the main (UI) thread.
 */
public final class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        this.handler.post(command);
    }
}
