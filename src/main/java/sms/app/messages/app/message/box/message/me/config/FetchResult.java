package sms.app.messages.app.message.box.message.me.config;

import sms.app.messages.app.message.box.message.me.remoteconfig.ConfigSettings;

/**
 * What is known about the last remote-config fetch: when it last succeeded, its status and the
 * settings it ran with. Built by FetchResultBuilder.
 */
public final class FetchResult {
    private final long lastSuccessfulFetchTimeInMillis;
    private final int lastFetchStatus;
    private final ConfigSettings configSettings;

    public FetchResult(long lastSuccessfulFetchTimeInMillis, int lastFetchStatus, ConfigSettings configSettings) {
        this.lastSuccessfulFetchTimeInMillis = lastSuccessfulFetchTimeInMillis;
        this.lastFetchStatus = lastFetchStatus;
        this.configSettings = configSettings;
    }

    public final long getLastSuccessfulFetchTimeInMillis() {
        return lastSuccessfulFetchTimeInMillis;
    }

    public final int getLastFetchStatus() {
        return lastFetchStatus;
    }

    public final ConfigSettings getConfigSettings() {
        return configSettings;
    }
}
