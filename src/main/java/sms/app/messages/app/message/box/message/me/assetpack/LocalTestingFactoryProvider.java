/*
 * Builds a new LocalTestingFactory on every get() with the Context obtained from the
 * ContextHolderProvider given to the constructor, so no factory is cached.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

/**
 * A provider for a LocalTestingFactory.
 */
public final class LocalTestingFactoryProvider implements ResultSupplier {
    private final ResultSupplier contextHolder;

    public LocalTestingFactoryProvider(ContextHolderProvider contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {
        return new LocalTestingFactory(((ContextHolderProvider) contextHolder).getContext());
    }
}
