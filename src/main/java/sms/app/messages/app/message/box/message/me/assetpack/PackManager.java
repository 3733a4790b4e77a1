package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.binder.Marker;
/**
 * Manager of pack sessions. Built in two forms: with the session store and its helpers, or with
 * the pack store, content and cache.
 */
public final class PackManager {
    public final Object[] parts;

    public PackManager(PackSessionStore sessionStore, Marker store, PackStateTracker stateTracker, PackStats stats,
                       PackFlags flags, PackList packs, PackQueue queue, PackRegistry registry, PackOptions options) {
        this.parts = new Object[]{sessionStore, store, stateTracker, stats, flags, packs, queue, registry, options};
    }

    public PackManager(PackStore packStore, PackContent content, PackCache cache, ConfigHolder configHolder) {
        this.parts = new Object[]{packStore, content, cache, configHolder};
    }
}
