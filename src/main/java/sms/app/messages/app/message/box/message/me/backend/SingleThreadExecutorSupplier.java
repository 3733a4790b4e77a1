package sms.app.messages.app.message.box.message.me.backend;

import java.util.concurrent.Executors;

import javax.inject.Provider;

/**
 * Callers own each executor returned; its worker thread stays alive until it is shut down.
 */
public final class SingleThreadExecutorSupplier implements Provider<Object> {
    // Each call wraps a fresh single-thread executor.
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
