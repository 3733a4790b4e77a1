package sms.app.messages.app.message.box.message.me.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts work to the shared background worker or to the main thread.
 */
public final class ThreadDispatch {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private ThreadDispatch() {
    }

    public static void postToWorker(Runnable runnable) {
        worker.execute(runnable);
    }

    public static void postToMain(Runnable runnable) {
        MainThreadExecutor.INSTANCE.execute(runnable);
    }
}
