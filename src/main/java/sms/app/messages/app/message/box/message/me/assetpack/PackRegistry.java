/*
 * Gathers ten collaborators of the asset pack service graph (content, downloader, split install
 * info, pack store, progress scores, pending intent holder, configuration, executor and two Marker
 * delegates) into final fields set once by the constructor. The class keeps them as given and does
 * no work of its own.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.binder.Marker;

import sms.app.messages.app.message.box.message.me.installinfo.SplitInstallInfoProvider;
/**
 * Registry of the packs known to the asset pack service graph.
 */
public final class PackRegistry {
    public final PackContent content;
    /**
     * firstDelegate and secondDelegate share the type Marker, so only their position in the
     * constructor tells them apart, and swapping them at a call site still compiles.
     */
    public final Marker firstDelegate;
    public final PackDownloader downloader;
    public final SplitInstallInfoProvider splitInstallInfo;
    public final PackStore store;
    public final FrequencyTable frequencyTable;
    public final PendingIntentHolder pendingIntentHolder;
    public final Marker secondDelegate;
    public final ConfigHolder configHolder;
    public final Executor2 executor;

    /**
     * No argument is checked; each is stored as passed, nulls included.
     */
    public PackRegistry(PackContent content, Marker firstDelegate, PackDownloader downloader, SplitInstallInfoProvider splitInstallInfo, PackStore store, FrequencyTable frequencyTable, PendingIntentHolder pendingIntentHolder, Marker secondDelegate, ConfigHolder configHolder, Executor2 executor) {
        this.content = content;
        this.firstDelegate = firstDelegate;
        this.downloader = downloader;
        this.splitInstallInfo = splitInstallInfo;
        this.store = store;
        this.frequencyTable = frequencyTable;
        this.pendingIntentHolder = pendingIntentHolder;
        this.secondDelegate = secondDelegate;
        this.configHolder = configHolder;
        this.executor = executor;
    }
}
