/*
 * Gathers seven parts the asset pack service runs with into final fields set by the constructor:
 * casting settings, a remote service marker, the pack store and a default store marker, progress
 * scores, configuration and the executor.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * The parts the asset pack service runs with.
 */
public final class ServiceBundle {
    public final CastingConfig config;
    public final Marker remoteService;
    public final PackStore packStore;
    /**
     * defaultPackStore is a Marker, not a PackStore, so it cannot take the place of packStore
     * without a cast.
     */
    public final Marker defaultPackStore;
    public final FrequencyTable frequencyTable;
    public final ConfigHolder configHolder;
    public final Executor2 executor;

    public ServiceBundle(CastingConfig config, Marker remoteService, PackStore packStore, Marker defaultPackStore, FrequencyTable frequencyTable, ConfigHolder configHolder, Executor2 executor) {
        this.config = config;
        this.remoteService = remoteService;
        this.packStore = packStore;
        this.defaultPackStore = defaultPackStore;
        this.frequencyTable = frequencyTable;
        this.configHolder = configHolder;
        this.executor = executor;
    }
}
