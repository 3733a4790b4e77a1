package sms.app.messages.app.message.box.message.me.listener;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs analytics work on one background thread, in the order it is handed in.
 */
public final class AnalyticsHelper {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private AnalyticsHelper() {
    }

    public static void execute(Runnable work) {
        executor.execute(work);
    }
}
