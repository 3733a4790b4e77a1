/*
 * Exposes the Context of a LocalTestingConfig two ways: typed through getContext() for callers
 * holding this class directly, and as an Object through get() for generic ResultSupplier users.
 * Both read the config on every call and pass the context to ViewFinder.checkNotNull.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

/**
 * Supplies the context held by a {@link LocalTestingConfig}.
 */
public final class ContextHolderProvider implements ResultSupplier {
    private final LocalTestingConfig config;

    public ContextHolderProvider(LocalTestingConfig config) {
        this.config = config;
    }

    public Context getContext() {
        Context context = config.getContext();
        ViewFinder.checkNotNull(context);
        return context;
    }

    @Override
    public Object get() {
        Context context = config.getContext();
        ViewFinder.checkNotNull(context);
        return context;
    }
}
