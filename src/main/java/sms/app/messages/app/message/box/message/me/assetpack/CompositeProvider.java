/*
 * Assembles a new Executor2 on each get() from three suppliers, read in a fixed order: the
 * CastingConfig, then the LocalTestingFactory, then the ConfigHolder. Each value is cast to its
 * expected type, so a supplier of another type fails with ClassCastException when get() runs, not
 * at construction.
 */
package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
import sms.app.messages.app.message.box.message.me.binder.ResultSupplier;

public final class CompositeProvider implements ResultSupplier {
    private final ResultSupplier castingConfig;
    private final ResultSupplier localTestingFactory;
    private final ResultSupplier configHolder;

    public CompositeProvider(ResultSupplier config, ResultSupplier config2, ResultSupplier holder) {
        castingConfig = config;
        localTestingFactory = config2;
        configHolder = holder;
    }

    @Override
    public Object get() {
        CastingConfig config = (CastingConfig) castingConfig.get();
        LocalTestingFactory factory = (LocalTestingFactory) localTestingFactory.get();
        ConfigHolder holder = (ConfigHolder) configHolder.get();
        return new Executor2(config, factory, holder);
    }
}
