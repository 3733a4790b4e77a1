package sms.app.messages.app.message.box.message.me.scheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

/**
 * Uploads the stored events of a transport context through the transport runtime's uploader.
 */
public final class ScheduleExecutor {
    private final Uploader uploader;

    public ScheduleExecutor(Uploader uploader) {
        this.uploader = uploader;
    }

    /**
     * Uploads the events of context; attemptNumber counts the tries so far, and task runs when the
     * upload is done.
     */
    public static void execute(ScheduleExecutor owner, TransportContext context, int attemptNumber, Runnable task) {
        owner.uploader.upload(context, attemptNumber, task);
    }
}
