package sms.app.messages.app.message.box.message.me.transport;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;

/**
 * A client connection: a reader task runs on the executor, and streams wait in a queue until
 * fewer than maxConcurrentStreams are active. The first failure is kept and ends the waiting
 * streams. Guarded by lock.
 */
public class ConnectionTransport {
    private final Object lock = new Object();
    private final Executor executor;
    private final Runnable readerTask;
    private final Deque<Runnable> pendingStreams = new ArrayDeque<>();
    private int maxConcurrentStreams;
    private int activeStreams;
    private Throwable failure;

    public ConnectionTransport(Executor executor, Runnable readerTask, int maxConcurrentStreams) {
        this.executor = executor;
        this.readerTask = readerTask;
        this.maxConcurrentStreams = maxConcurrentStreams;
    }

    public static Executor getExecutor(ConnectionTransport transport) {
        return transport.executor;
    }

    public static Runnable getReaderTask(ConnectionTransport transport) {
        return transport.readerTask;
    }

    public static Object getLock(ConnectionTransport transport) {
        return transport.lock;
    }

    public static void setMaxConcurrentStreams(ConnectionTransport transport, int max) {
        transport.maxConcurrentStreams = max;
    }

    /** Starts waiting streams while the limit allows; call with lock held. */
    public void startPendingStreams() {
        while (failure == null && !pendingStreams.isEmpty() && activeStreams < maxConcurrentStreams) {
            activeStreams++;
            pendingStreams.poll().run();
        }
    }

    /** Keeps the first failure and drops the streams that still wait. */
    public void onException(Throwable error) {
        synchronized (lock) {
            if (failure == null) {
                failure = error;
            }
            pendingStreams.clear();
        }
    }
}
