// Stand-in for Firebase Remote Config as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.config;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for a realtime config update (Firebase is not served): the keys whose values changed.
 */
public final class ConfigUpdate {
    private final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
