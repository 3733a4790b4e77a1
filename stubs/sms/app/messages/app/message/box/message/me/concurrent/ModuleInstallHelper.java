// Stand-in for the ML Kit context (language-id module) as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.concurrent;

import com.google.android.gms.common.Feature;

import java.util.HashMap;
import java.util.Map;

import sms.app.messages.app.message.box.message.me.module.ModuleNames;
import sms.app.messages.app.message.box.message.me.provider.ModuleCallback;
import sms.app.messages.app.message.box.message.me.provider.ModuleInstallResult;

/**
 * Stand-in for the ML Kit context (ML Kit language-id is not served). It holds one component per
 * type; the only one the app asks for is the ModuleCallback that creates the language
 * identification client. That client names the optional module feature it needs, so Play services
 * can say whether the module is installed; it identifies no language itself.
 */
public final class ModuleInstallHelper {
    private static final ModuleInstallHelper INSTANCE = new ModuleInstallHelper();
    private final Map<Class<?>, Object> components = new HashMap<>();

    private ModuleInstallHelper() {
        ModuleCallback creator = name -> {
            final Feature[] features = {new Feature("language_id_" + name.name().toLowerCase(), 1L)};
            return (ModuleInstallResult) () -> features;
        };
        components.put(ModuleCallback.class, creator);
    }

    public static ModuleInstallHelper getInstance() {
        return INSTANCE;
    }

    public <T> T provide(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            throw new IllegalArgumentException("No component for " + type.getName());
        }
        return type.cast(component);
    }
}
