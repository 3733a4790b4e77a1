// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.config;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for a set of fetched config values (Firebase is not served): the values and when they
 * were fetched.
 */
public final class ConfigSnapshot {
    private final Map<String, String> values;
    private final long fetchTimeMillis;

    public ConfigSnapshot(Map<String, String> values, long fetchTimeMillis) {
        this.values = Collections.unmodifiableMap(values);
        this.fetchTimeMillis = fetchTimeMillis;
    }

    public Map<String, String> getValues() {
        return values;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }
}
