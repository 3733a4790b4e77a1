package sms.app.messages.app.message.box.message.me.dispatch;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.JobKt;

/**
 * Coroutine dispatcher running its work on an executor service; closing it shuts the service down.
 */
public final class ExecutorDispatcher extends ExecutorCoroutineDispatcher {
    private final ExecutorService executor;

    public ExecutorDispatcher(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public ExecutorService getExecutor() {
        return this.executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            JobKt.cancel(context, new java.util.concurrent.CancellationException("The task was rejected: " + e.getMessage()));
            throw e;
        }
    }

    @Override
    public void close() {
        this.executor.shutdown();
    }

    @Override
    public String toString() {
        return this.executor.toString();
    }
}
