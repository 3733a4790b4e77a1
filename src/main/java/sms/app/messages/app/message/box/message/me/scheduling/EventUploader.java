package sms.app.messages.app.message.box.message.me.scheduling;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.Map;

/**
 * Records the outcome of an upload: events that failed go back to the store, and the counts of
 * events dropped as invalid go to the health metrics.
 */
public final class EventUploader {
    private final EventStore eventStore;
    private final ClientHealthMetricsStore metricsStore;

    public EventUploader(EventStore eventStore, ClientHealthMetricsStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }

    @SuppressWarnings("unchecked")
    public static void recordEvents(EventUploader uploader, Iterable events) {
        uploader.eventStore.recordFailure((Iterable<PersistedEvent>) events);
    }

    /**
     * counts maps each log source to the number of its events the backend refused as invalid.
     */
    public static void recordEventCounts(EventUploader uploader, Map counts) {
        for (Object entry : counts.entrySet()) {
            Map.Entry<String, Integer> count = (Map.Entry<String, Integer>) entry;
            uploader.metricsStore.recordLogEventDropped(count.getValue(), LogEventDropped.Reason.INVALID_PAYLOD, count.getKey());
        }
    }
}
