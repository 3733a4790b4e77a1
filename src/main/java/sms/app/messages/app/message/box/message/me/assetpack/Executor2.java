package sms.app.messages.app.message.box.message.me.assetpack;

import sms.app.messages.app.message.box.message.me.config.ConfigHolder;
/**
 * Runs the work of the asset pack service graph with its casting settings, local testing service and configuration.
 */
public final class Executor2 {
    public final CastingConfig config;
    public final LocalTestingFactory localTesting;
    public final ConfigHolder configHolder;

    public Executor2(CastingConfig config, LocalTestingFactory localTesting, ConfigHolder configHolder) {
        this.config = config;
        this.localTesting = localTesting;
        this.configHolder = configHolder;
    }
}
