// Stand-in for Crashlytics' crash keys as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.listeners;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase Crashlytics custom-keys builder (Crashlytics is not served): it keeps
 * the keys set on it, and nothing sends them anywhere.
 */
public class CrashKeysBuilder {
    private final Map<String, Object> keys = new LinkedHashMap<>();

    public CrashKeysBuilder setCustomKey(String key, String value) {
        keys.put(key, value);
        return this;
    }

    public CrashKeysBuilder setCustomKey(String key, boolean value) {
        keys.put(key, value);
        return this;
    }

    /** The Google Play services availability code, kept under "play_services_status". */
    public CrashKeysBuilder setPlayServicesStatus(int status) {
        keys.put("play_services_status", status);
        return this;
    }

    public Map<String, Object> getKeys() {
        return keys;
    }
}
