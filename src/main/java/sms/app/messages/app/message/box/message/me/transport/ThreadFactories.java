package sms.app.messages.app.message.box.message.me.transport;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/** Thread factories for the transport's executors. */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    /**
     * Daemon threads named by nameFormat with a running count, for example "grpc-timer-%d" gives
     * grpc-timer-0, grpc-timer-1, ...
     */
    public static ThreadFactory forNameFormat(final String nameFormat) {
        final AtomicLong count = new AtomicLong();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
                thread.setDaemon(true);
                return thread;
            }
        };
    }
}
