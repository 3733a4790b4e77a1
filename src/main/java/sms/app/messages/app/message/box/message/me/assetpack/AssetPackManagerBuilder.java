package sms.app.messages.app.message.box.message.me.assetpack;

/**
 * Builds the asset pack service for a configuration: the local testing one when the app names a
 * local testing folder, else the client of the store's service.
 */
public final class AssetPackManagerBuilder {
    private LocalTestingConfig config;

    public final AssetPackManagerBuilder setConfig(LocalTestingConfig config) {
        this.config = config;
        return this;
    }

    public final Callback build() {
        if (this.config == null) {
            throw new IllegalStateException(LocalTestingConfig.class.getCanonicalName() + " must be set");
        }
        ContextHolderProvider context = new ContextHolderProvider(this.config);
        return (Callback) new ContextDependentProvider(context,
                new ServiceManagerProvider(context, new FrequencyTableSupplier(), () -> null),
                new LocalTestingFactoryProvider(context)).get();
    }
}
