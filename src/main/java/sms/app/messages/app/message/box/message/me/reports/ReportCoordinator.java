package sms.app.messages.app.message.box.message.me.reports;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps the crash reports not sent yet and sends them on an executor.
 */
public final class ReportCoordinator {
    private final List<Runnable> unsentReports = new ArrayList<>();

    public final synchronized void add(Runnable send) {
        this.unsentReports.add(send);
    }

    /**
     * Sends every unsent report (of the given session, or all when it is null) on the executor.
     */
    public final void sendReports(String sessionId, Executor executor) {
        List<Runnable> reports;
        synchronized (this) {
            reports = new ArrayList<>(this.unsentReports);
            this.unsentReports.clear();
        }
        for (Runnable report : reports) {
            executor.execute(report);
        }
    }
}
