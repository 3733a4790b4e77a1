package sms.app.messages.app.message.box.message.me.reports;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs report work, one piece at a time, on a background thread.
 */
public final class ReportWorker {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * The work gives a task; the returned task completes as that one does.
     */
    public final Task submitTask(Callable work) {
        TaskCompletionSource source = new TaskCompletionSource();
        this.executor.execute(() -> {
            try {
                Task result = (Task) work.call();
                result.addOnCompleteListener(done -> {
                    if (done.isSuccessful()) {
                        source.trySetResult(done.getResult());
                    } else {
                        source.trySetException(done.getException());
                    }
                });
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.getTask();
    }
}
