/*
 * Supplies an EventJobScheduler built from an Android Context, an EventStore and a
 * SchedulerConfig, each pulled from its own provider on every get() call. The config provider is a
 * SchedulerConfigFactory, so each call also builds a new configuration. The constructor fixes the
 * config and clock providers to concrete types, while the context and store providers stay
 * general.
 */
package sms.app.messages.app.message.box.message.me.scheduling2;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.provider.Provider;
import sms.app.messages.app.message.box.message.me.eventstore.EventStore;
import sms.app.messages.app.message.box.message.me.function.Supplier;
import sms.app.messages.app.message.box.message.me.jobs.EventJobScheduler;
import sms.app.messages.app.message.box.message.me.scheduling.SchedulerConfig;
import sms.app.messages.app.message.box.message.me.clock.Clock;
import sms.app.messages.app.message.box.message.me.clock.ElapsedClockSupplier;

public final class SchedulerFactory implements Supplier {
    private final Provider contextProvider;
    private final Provider eventStoreProvider;
    private final Provider configProvider;
    private final Provider clockProvider;

    public SchedulerFactory(Provider contextProvider, Provider eventStoreProvider, SchedulerConfigFactory configProvider, ElapsedClockSupplier clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    @Override 
    public Object get() {
        // Providers are queried in field order, and each cast throws ClassCastException if a
        // provider returns an object of another type.
        Context context = (Context) this.contextProvider.get();
        EventStore eventStore = (EventStore) this.eventStoreProvider.get();
        SchedulerConfig config = (SchedulerConfig) this.configProvider.get();
        Clock clock = (Clock) this.clockProvider.get();
        return new EventJobScheduler(context, eventStore, config);
    }
}
