package sms.app.messages.app.message.box.message.me.reports;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Report work submitted to the background worker: continues its parent with the value it was
 * made with and gives the task that results.
 */
public final class ReportTask implements Callable {
    public final int kind;
    public final Object parent;
    public final Object value;

    public ReportTask(int kind, Object parent, Object value) {
        this.kind = kind;
        this.parent = parent;
        this.value = value;
    }

    @Override
    public final Task call() throws Exception {
        return ((SuccessContinuation) this.parent).then(this.value);
    }
}
