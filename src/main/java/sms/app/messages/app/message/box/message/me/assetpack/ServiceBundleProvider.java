/*
 * Assembles a ServiceBundle from seven suppliers on each get(). Five are resolved immediately and
 * cast to their expected types, while the remote service and default pack store are passed on
 * wrapped by ProviderDelegate.from instead of being resolved here. Java evaluates the arguments
 * left to right, so the config supplier runs first and the scheduler last.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.config.ConfigHolder;

public final class ServiceBundleProvider implements ResultSupplier {
    private final ResultSupplier config;
    private final ResultSupplier remoteService;

    private final ResultSupplier packStore;
    private final ResultSupplier defaultPackStore;

    private final ResultSupplier network;
    private final ResultSupplier configProvider;
    private final ResultSupplier scheduler;


    /**
     * Parameters map to fields by position: delegate2 becomes remoteService, delegate3 packStore,
     * and marker, marker2, marker3 and exec become defaultPackStore, network, configProvider and
     * scheduler.
     */
    public ServiceBundleProvider(
            ResultSupplier config,
            DelegateHolder delegate2,
            ResultSupplier delegate3,
            ResultSupplier marker,
            ResultSupplier marker2,
            ResultSupplier marker3,
            ResultSupplier exec
    ) {
        this.config = config;
        this.remoteService = delegate2;
        this.packStore = delegate3;
        this.defaultPackStore = marker;
        this.network = marker2;
        this.configProvider = marker3;
        this.scheduler = exec;
    }

    @Override
    public Object get() {
        return new ServiceBundle(
           (CastingConfig) config.get(),
                ProviderDelegate.from(remoteService),
                (PackStore) packStore.get(),
                ProviderDelegate.from(defaultPackStore),
                (FrequencyTable) network.get(),
                (ConfigHolder) configProvider.get(),
                (Executor2) scheduler.get()
        );
    }
}
