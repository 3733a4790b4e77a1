/*
 * Thread factory that wraps each runnable in a kind-0 ForwardingRunnable before delegating. The
 * thread it returns, once started, passes the original runnable to ThreadDispatch.postToWorker.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import java.util.concurrent.ThreadFactory;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final ThreadFactory delegate;

    public ThreadFactoryWrapper(ThreadFactory threadFactory) {
        this.delegate = threadFactory;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ForwardingRunnable forwardingRunnable = new ForwardingRunnable(runnable, 0);
        return this.delegate.newThread(forwardingRunnable);
    }
}
