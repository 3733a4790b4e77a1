package sms.app.messages.app.message.box.message.me.reports;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Crash report state of the application: its pending analytics events, the unsent reports, the
 * background worker, and the task completed once the unsent reports have been handled.
 */
public final class BaseApplication {
    public final TaskCompletionSource unsentReportsHandled = new TaskCompletionSource();
    private final ReportCoordinator reportCoordinator = new ReportCoordinator();
    private final ReportWorker backgroundWorker = new ReportWorker();
    private final List<Runnable> pendingEvents = new ArrayList<>();

    public final synchronized void addPendingEvent(Runnable event) {
        this.pendingEvents.add(event);
    }

    /** Runs the events held back until the settings were known. */
    public static void flushPendingEvents(BaseApplication app) {
        List<Runnable> events;
        synchronized (app) {
            events = new ArrayList<>(app.pendingEvents);
            app.pendingEvents.clear();
        }
        for (Runnable event : events) {
            event.run();
        }
    }

    public static ReportCoordinator getReportCoordinator(BaseApplication app) {
        return app.reportCoordinator;
    }

    public static ReportWorker getBackgroundWorker(BaseApplication app) {
        return app.backgroundWorker;
    }
}
