package sms.app.messages.app.message.box.message.me.scheduling2;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * Stores each event it is given and schedules the upload of its context's events.
 */
public final class EventScheduler {
    private final EventStore eventStore;
    private final WorkScheduler workScheduler;

    public EventScheduler(EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }

    /** Persists event and schedules the first upload attempt for context. */
    public static void storeEvent(EventScheduler scheduler, TransportContext context, EventInternal event) {
        scheduler.eventStore.persist(context, event);
        scheduler.workScheduler.schedule(context, 1);
    }
}
