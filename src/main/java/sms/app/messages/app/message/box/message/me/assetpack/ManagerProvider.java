/*
 * Assembles a PackManager by pulling one object from each of nine suppliers and casting each to
 * the manager's parameter type. The store supplier is the exception: it is passed through
 * ProviderDelegate.wrap as a Marker rather than being called, so the manager receives a handle
 * instead of a resolved object. Each get call asks every supplier again, so whether the parts are
 * shared or new depends on those suppliers.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.Marker;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class ManagerProvider implements ResultSupplier {

    private final ResultSupplier configFactory;
    private final ResultSupplier storeFactory;
    private final ResultSupplier stateFactory;
    private final ResultSupplier statsFactory;
    private final ResultSupplier flagsFactory;
    private final ResultSupplier packsFactory;
    private final ResultSupplier queueFactory;
    private final ResultSupplier registryFactory;
    private final ResultSupplier optionsFactory;

    public ManagerProvider(ResultSupplier configFactory, DelegateHolder storeFactory, ResultSupplier stateFactory,
            ResultSupplier statsFactory, ResultSupplier flagsFactory, ResultSupplier packsFactory,
            ResultSupplier queueFactory, ResultSupplier registryFactory, ResultSupplier optionsFactory) {
        this.configFactory = configFactory;
        this.storeFactory = storeFactory;
        this.stateFactory = stateFactory;
        this.statsFactory = statsFactory;
        this.flagsFactory = flagsFactory;
        this.packsFactory = packsFactory;
        this.queueFactory = queueFactory;
        this.registryFactory = registryFactory;
        this.optionsFactory = optionsFactory;
    }

    @Override
    public final Object get() {
        Object config = configFactory.get();
        Marker marker = ProviderDelegate.wrap(storeFactory);
        Object state = stateFactory.get();
        Object stats = statsFactory.get();
        Object flags = flagsFactory.get();
        Object packs = packsFactory.get();
        Object queue = queueFactory.get();
        Object registry = registryFactory.get();
        Object options = optionsFactory.get();
        // Each cast throws ClassCastException if a supplier returns another type; note that the
        // config supplier must yield a PackSessionStore, which fills the manager's first
        // parameter.
        return new PackManager((PackSessionStore) config, marker, (PackStateTracker) state, (PackStats) stats,
                (PackFlags) flags, (PackList) packs, (PackQueue) queue, (PackRegistry) registry,
                (PackOptions) options);
    }
}
