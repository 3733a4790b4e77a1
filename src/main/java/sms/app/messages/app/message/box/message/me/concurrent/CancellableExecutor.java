/*
 * Wraps another executor so that a failed submission settles the associated task. If the inner
 * executor throws while cancellation has been requested on the token, the token source is
 * cancelled. Otherwise the exception is set on the task completion source. In both cases the
 * exception is rethrown to the submitter.
 */
package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellableExecutor implements Executor {
    public final Executor executor;
    public final CancellationToken token;
    public final CancellationTokenSource source;
    public final TaskCompletionSource taskSource;

    public CancellableExecutor(Executor executor, CancellationToken cancellationToken, CancellationTokenSource cancellationTokenSource, TaskCompletionSource taskCompletionSource) {
        this.executor = executor;
        this.token = cancellationToken;
        this.source = cancellationTokenSource;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void execute(Runnable runnable) {
        Executor executor = this.executor;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            if (token.isCancellationRequested()) {
                source.cancel();
            } else {
                taskSource.setException(e);
            }
            // Rethrowing keeps the rejection visible to the caller even after the task has been
            // settled or cancelled.
            throw e;
        }
    }
}
