/*
 * Builds a new Service from nine injected suppliers on each get() call. The context comes from
 * ContextHolderProvider.getContext rather than from get(). Five suppliers are resolved immediately
 * and cast to PackStore, Store, FrequencyTable, PendingIntentHolder and Listener. The remaining
 * three are passed on wrapped by ProviderDelegate.of.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.binder.DelegateHolder;
import sms.app.messages.app.message.box.message.me.binder.ProviderDelegate;

public final class ServiceFactory implements ResultSupplier {
    private final ResultSupplier contextProvider;
    private final ResultSupplier settingsProvider;
    private final ResultSupplier storeProvider;
    private final ResultSupplier intentProvider;
    private final ResultSupplier queueProvider;
    private final ResultSupplier dispatcherProvider;
    private final ResultSupplier retryProvider;
    private final ResultSupplier timerProvider;
    private final ResultSupplier listenerProvider;

    public ServiceFactory(ContextHolderProvider contextHolderProvider, ResultSupplier resultSupplier, ResultSupplier resultSupplier2, DelegateHolder delegateHolder, ResultSupplier resultSupplier3, ResultSupplier resultSupplier4, ResultSupplier resultSupplier5, ResultSupplier resultSupplier6, ResultSupplier resultSupplier7) {
        // Stored as a plain ResultSupplier but cast back to ContextHolderProvider in get(), which
        // works because the constructor accepts only that type.
        this.contextProvider = contextHolderProvider;
        this.settingsProvider = resultSupplier;
        this.storeProvider = resultSupplier2;
        this.intentProvider = delegateHolder;
        this.queueProvider = resultSupplier3;
        this.dispatcherProvider = resultSupplier4;
        this.retryProvider = resultSupplier5;
        this.timerProvider = resultSupplier6;
        this.listenerProvider = resultSupplier7;
    }

    @Override
    public final Object get() {
        // Positional order must match Service's constructor. The fields named settingsProvider,
        // queueProvider and dispatcherProvider actually supply the PackStore, FrequencyTable and
        // PendingIntentHolder. Any supplier of the wrong type throws ClassCastException here.
        return new Service(((ContextHolderProvider) this.contextProvider).getContext(), (PackStore) this.settingsProvider.get(), (Store) this.storeProvider.get(), ProviderDelegate.of(this.intentProvider), (FrequencyTable) this.queueProvider.get(), (PendingIntentHolder) this.dispatcherProvider.get(), ProviderDelegate.of(this.retryProvider), ProviderDelegate.of(this.timerProvider), (Listener) this.listenerProvider.get());
    }
}
