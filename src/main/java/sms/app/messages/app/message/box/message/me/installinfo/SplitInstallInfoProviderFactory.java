/*
 * Builds a fresh SplitInstallInfoProvider on each get() call from the context the wrapped supplier
 * returns; nothing is cached, so every call yields a new object.
 */
package sms.app.messages.app.message.box.message.me.installinfo;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.assetpack.ContextHolderProvider;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

/**
 * Factory that provides SplitInstallInfoProvider instances.
 */
public final class SplitInstallInfoProviderFactory implements ResultSupplier {
    private final ResultSupplier provider;

    public SplitInstallInfoProviderFactory(ContextHolderProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The supplier's result must be a Context; anything else fails here with
        // ClassCastException.
        Context context = (Context) this.provider.get();
        return new SplitInstallInfoProvider(context);
    }
}
