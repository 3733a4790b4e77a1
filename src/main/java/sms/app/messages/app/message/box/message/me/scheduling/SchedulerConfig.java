package sms.app.messages.app.message.box.message.me.scheduling;

import com.google.android.datatransport.Priority;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.clock.Clock;

/**
 * The upload scheduling of each event priority, with the clock that times it.
 */
public final class SchedulerConfig {
    private final Clock clock;
    private final Map<Priority, AppInitializer2> values;

    public SchedulerConfig(Clock clock, Map<Priority, AppInitializer2> values) {
        this.clock = clock;
        this.values = values;
    }

    public Clock getClock() {
        return clock;
    }

    public Map<Priority, AppInitializer2> getValues() {
        return values;
    }
}
