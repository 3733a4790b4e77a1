/*
 * Keeps the context, event store and scheduling config that upload jobs are scheduled with. Only
 * the config is read back, through getConfig.
 */
package sms.app.messages.app.message.box.message.me.jobs;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.eventstore.EventStore;
import sms.app.messages.app.message.box.message.me.scheduling.SchedulerConfig;

/**
 * Schedules the upload jobs of stored events with the given scheduling config.
 */
public final class EventJobScheduler {
    private final Context context;
    private final EventStore eventStore;
    /**
     * Stored by reference and returned unchanged by getConfig.
     */
    private final SchedulerConfig config;

    public EventJobScheduler(Context context, EventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    public SchedulerConfig getConfig() {
        return config;
    }
}
