/*
 * Builds a scheduler configuration that maps three Priority levels to timing values and attaches a
 * clock taken from the injected wall-clock provider. get() fetches the clock first and fills one
 * ConfigValueBuilder per priority, registering each result with addConfig. Only after that does it
 * set the clock and build, using a new builder on every call.
 */
package sms.app.messages.app.message.box.message.me.scheduling2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.provider.Provider;
import sms.app.messages.app.message.box.message.me.function.Supplier;
import sms.app.messages.app.message.box.message.me.jobs.ConfigValueBuilder;
import sms.app.messages.app.message.box.message.me.scheduling.JobConstraint;
import sms.app.messages.app.message.box.message.me.scheduling.SchedulerConfigBuilder;
import com.google.android.datatransport.Priority;
import sms.app.messages.app.message.box.message.me.clock.Clock;
import sms.app.messages.app.message.box.message.me.clock.WallClockSupplier;

public final class SchedulerConfigFactory implements Supplier {
    /**
     * Typed as Provider, but the constructor accepts only a WallClockSupplier; get() casts
     * whatever it returns to Clock.
     */
    private final Provider clockProvider;

    public SchedulerConfigFactory(WallClockSupplier clockProvider) {
        this.clockProvider = clockProvider;
    }

    @Override 
    public Object get() {
        Clock clock = (Clock) this.clockProvider.get();
        SchedulerConfigBuilder configBuilder = new SchedulerConfigBuilder();
        Priority priority = Priority.DEFAULT;
        // Each priority gets its own ConfigValueBuilder, filled in the same order: flags, delta,
        // default max delay, then build.
        ConfigValueBuilder defaultValue = new ConfigValueBuilder();
        defaultValue.setFlags(Collections.emptySet());
        // Deltas rise as priority falls: 1000 for HIGHEST, 30000 for DEFAULT and 86400000 for
        // VERY_LOW, the last being 86400 times the HIGHEST value.
        defaultValue.setDelta(30000L);
        defaultValue.useDefaultMaxDelay();
        configBuilder.addConfig(priority, defaultValue.build());
        Priority priority2 = Priority.HIGHEST;
        ConfigValueBuilder highestValue = new ConfigValueBuilder();
        highestValue.setFlags(Collections.emptySet());
        highestValue.setDelta(1000L);
        highestValue.useDefaultMaxDelay();
        configBuilder.addConfig(priority2, highestValue.build());
        Priority priority3 = Priority.VERY_LOW;
        ConfigValueBuilder veryLowValue = new ConfigValueBuilder();
        veryLowValue.setFlags(Collections.emptySet());
        veryLowValue.setDelta(86400000L);
        veryLowValue.useDefaultMaxDelay();
        // VERY_LOW gets a second setFlags call after the empty set, passing a set that holds only
        // DEVICE_IDLE; the list is copied into a HashSet and wrapped unmodifiable.
        veryLowValue.setFlags(Collections.unmodifiableSet(new HashSet(Arrays.asList(JobConstraint.DEVICE_IDLE))));
        configBuilder.addConfig(priority3, veryLowValue.build());
        configBuilder.setClock(clock);
        return configBuilder.build();
    }
}
