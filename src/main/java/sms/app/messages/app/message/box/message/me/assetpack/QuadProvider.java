/*
 * Builds a new PackManager on every get call from four suppliers (pack store, content, cache and
 * configuration), each cast to the type PackManager takes.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class QuadProvider implements ResultSupplier {

    private final ResultSupplier packStoreProvider;
    private final ResultSupplier contentProvider;
    private final ResultSupplier cacheProvider;
    private final ResultSupplier configProvider;

    public QuadProvider(ResultSupplier packStoreProvider, ResultSupplier contentProvider, ResultSupplier cacheProvider, ResultSupplier configProvider) {
        this.packStoreProvider = packStoreProvider;
        this.contentProvider = contentProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // All four suppliers are read before construction, so an exception from any of them means
        // no manager is created.
        Object packStore = this.packStoreProvider.get();
        Object packContent = this.contentProvider.get();
        Object packCache = this.cacheProvider.get();
        ConfigHolder configHolder = (ConfigHolder) this.configProvider.get();

        // The casts happen in argument position; a supplier returning the wrong type throws
        // ClassCastException before PackManager is constructed.
        return new PackManager(
                (PackStore) packStore,
                (PackContent) packContent,
                (PackCache) packCache,
                configHolder
        );
    }
}
