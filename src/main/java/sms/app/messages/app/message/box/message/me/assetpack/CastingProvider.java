/*
 * Builds a fresh Caster on every get() from the wrapped supplier's value, which must be a
 * CastingConfig or the cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class CastingProvider implements ResultSupplier {
    private final ResultSupplier config;

    public CastingProvider(ResultSupplier config) {
        this.config = config;
    }

    @Override
    public Object get() {
        return new Caster((CastingConfig) config.get());
    }
}
