package sms.app.messages.app.message.box.message.me.image;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads the app settings of an app id once; later requests for the same id do nothing.
 */
public final class AppSettingsLoader {
    public static final AppSettingsLoader INSTANCE = new AppSettingsLoader();
    private final Set<String> loadedAppIds = Collections.synchronizedSet(new HashSet<>());

    private AppSettingsLoader() {
    }

    public final boolean isLoaded(String appId) {
        return this.loadedAppIds.contains(appId);
    }

    public final void loadForAppId(String appId) {
        this.loadedAppIds.add(appId);
    }
}
