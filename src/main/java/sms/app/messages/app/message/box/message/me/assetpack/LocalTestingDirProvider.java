/*
 * Supplies the local testing directory read from manifest metadata through the
 * ContextHolderProvider's context, or null when none is declared; each get() repeats the lookup.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

/**
 * A provider for the local testing directory.
 */
public final class LocalTestingDirProvider implements ResultSupplier {
    private final ResultSupplier contextHolder;

    public LocalTestingDirProvider(ContextHolderProvider contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public Object get() {
        return LocalTestingConfig.getLocalTestingDir(((ContextHolderProvider) contextHolder).getContext());
    }
}
