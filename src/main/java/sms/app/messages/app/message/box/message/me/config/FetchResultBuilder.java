/*
 * Collects a fetch's last successful time in milliseconds, its last status code and its config
 * settings through setters, then build() passes the current values into a new FetchResult.
 */
package sms.app.messages.app.message.box.message.me.config;

import sms.app.messages.app.message.box.message.me.remoteconfig.ConfigSettings;

public final class FetchResultBuilder {
    private long builderLastSuccessfulFetchTimeInMillis;
    private int builderLastFetchStatus;
    private ConfigSettings builderConfigSettings;

    public final void setLastSuccessfulFetchTimeInMillis(long lastSuccessfulFetchTimeInMillis) {
        this.builderLastSuccessfulFetchTimeInMillis = lastSuccessfulFetchTimeInMillis;
    }

    public final void setLastFetchStatus(int lastFetchStatus) {
        this.builderLastFetchStatus = lastFetchStatus;
    }

    public final void setConfigSettings(ConfigSettings configSettings) {
        this.builderConfigSettings = configSettings;
    }

    /**
     * Setters may be called in any order or skipped; unset fields give zero time and status and
     * null settings.
     */
    public final FetchResult build() {
        return new FetchResult(this.builderLastSuccessfulFetchTimeInMillis, this.builderLastFetchStatus, this.builderConfigSettings);
    }
}
