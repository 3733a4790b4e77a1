/*
 * Returns a fresh PackExtractor over the supplied content on each get call. A result that is not a
 * PackContent throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class SingleProvider implements ResultSupplier {

    private final ResultSupplier source;

    public SingleProvider(ResultSupplier source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        PackContent packContent = (PackContent) this.source.get();
        return new PackExtractor(packContent);
    }
}
