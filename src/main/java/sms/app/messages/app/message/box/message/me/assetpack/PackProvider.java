/*
 * Assembles a new PackRegistry each time get is called. It pulls ten collaborators from the
 * injected suppliers and casts each to the type the PackRegistry constructor takes. By constructor
 * signature, the first delegate and downloader suppliers must be DelegateHolder instances. Both
 * delegate slots go through ProviderDelegate.get and reach the registry as Marker objects. A
 * supplier returning the wrong type throws ClassCastException inside this get call.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.installinfo.SplitInstallInfoProvider;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;
import sms.app.messages.app.message.box.message.me.binder.Marker;

public final class PackProvider implements ResultSupplier {

    private final ResultSupplier contentProvider;
    private final ResultSupplier firstDelegateProvider;
    private final ResultSupplier downloaderProvider;
    private final ResultSupplier splitInstallProvider;
    private final ResultSupplier storeProvider;
    private final ResultSupplier frequencyProvider;
    private final ResultSupplier pendingIntentProvider;
    private final ResultSupplier secondDelegateProvider;
    private final ResultSupplier configProvider;
    private final ResultSupplier executorProvider;

    public PackProvider(
            ResultSupplier contentProvider,
            DelegateHolder firstDelegateProvider,
            DelegateHolder downloaderProvider,
            ResultSupplier splitInstallProvider,
            ResultSupplier storeProvider,
            ResultSupplier frequencyProvider,
            ResultSupplier pendingIntentProvider,
            ResultSupplier secondDelegateProvider,
            ResultSupplier configProvider,
            ResultSupplier executorProvider) {

        this.contentProvider = contentProvider;
        this.firstDelegateProvider = firstDelegateProvider;
        this.downloaderProvider = downloaderProvider;
        this.splitInstallProvider = splitInstallProvider;
        this.storeProvider = storeProvider;
        this.frequencyProvider = frequencyProvider;
        this.pendingIntentProvider = pendingIntentProvider;
        this.secondDelegateProvider = secondDelegateProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // Every supplier is queried afresh on each get, so whether collaborators are shared
        // between registries depends entirely on the suppliers.
        Object contentObj = this.contentProvider.get();
        Marker firstDelegate = ProviderDelegate.get(this.firstDelegateProvider);
        Object downloaderDelegate = this.downloaderProvider.get();
        // The values from frequencyProvider, pendingIntentProvider, configProvider and
        // executorProvider end up as FrequencyTable, PendingIntentHolder, ConfigHolder and
        // Executor2 respectively; the casts decide this, not the local names.
        SplitInstallInfoProvider splitInstallInfo = (SplitInstallInfoProvider) this.splitInstallProvider.get();
        Object stateHolder = this.storeProvider.get();
        Object destinationHandler = this.frequencyProvider.get();
        Object interceptor = this.pendingIntentProvider.get();
        Marker secondDelegate = ProviderDelegate.get(this.secondDelegateProvider);
        ConfigHolder backgroundHandler = (ConfigHolder) this.configProvider.get();
        Object scheduler = this.executorProvider.get();

        // The argument order must match the PackRegistry constructor. Content, downloader, store,
        // frequency table, pending-intent holder and executor are cast in argument position, so a
        // mismatched supplier fails at this call.
        return new PackRegistry(
                (PackContent) contentObj,
                firstDelegate,
                (PackDownloader) downloaderDelegate,
                splitInstallInfo,
                (PackStore) stateHolder,
                (FrequencyTable) destinationHandler,
                (PendingIntentHolder) interceptor,
                secondDelegate,
                backgroundHandler,
                (Executor2) scheduler
        );
    }
}
