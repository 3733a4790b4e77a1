/*
 * Each execute call becomes a post to a handler on the main looper, so tasks run one at a time in
 * the order posted.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread.
 */
public class DefaultTaskScheduler implements TaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Executor executor = handler::post;

    @Override
    public Executor getExecutor() {
        return executor;
    }
}
