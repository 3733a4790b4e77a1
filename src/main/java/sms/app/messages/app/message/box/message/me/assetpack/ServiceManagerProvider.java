/*
 * Builds a new AssetPackManagerImpl on each get from a context, a FrequencyTable and a
 * ServiceCallback drawn from three suppliers.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;
import sms.app.messages.app.message.box.message.me.binder.ServiceCallback;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class ServiceManagerProvider implements ResultSupplier {
    private final ResultSupplier contextProvider;
    private final ResultSupplier cacheProvider;
    private final ResultSupplier callbackProvider;

    public ServiceManagerProvider(ContextHolderProvider contextProvider, ResultSupplier cacheProvider,
                                  ResultSupplier callbackProvider) {
        this.contextProvider = contextProvider;
        this.cacheProvider = cacheProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // The context supplier is read through getContext rather than get, which is why the
        // constructor requires a ContextHolderProvider.
        Context context = ((ContextHolderProvider) contextProvider).getContext();
        Object cache = cacheProvider.get();
        Object callback = callbackProvider.get();
        // The cache and callback suppliers must return a FrequencyTable and a ServiceCallback, or
        // the casts throw ClassCastException.
        return new AssetPackManagerImpl(context, (FrequencyTable) cache, (ServiceCallback) callback);
    }
}
