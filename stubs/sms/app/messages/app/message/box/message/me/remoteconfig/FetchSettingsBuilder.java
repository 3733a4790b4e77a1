// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.remoteconfig;

/**
 * Stand-in for the Firebase Remote Config settings builder (Firebase is not served): collects the
 * fetch settings.
 */
public class FetchSettingsBuilder {
    long minimumFetchIntervalInSeconds = 12 * 60 * 60;
    long fetchTimeoutInSeconds = 60;

    public FetchSettingsBuilder setMinimumFetchInterval(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        this.minimumFetchIntervalInSeconds = seconds;
        return this;
    }

    public FetchSettingsBuilder setFetchTimeoutInSeconds(long seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        this.fetchTimeoutInSeconds = seconds;
        return this;
    }
}
