// Stand-in for Firebase components (ComponentContainer) as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.components;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import sms.app.messages.app.message.box.message.me.installations.InstallationsComponent;
import sms.app.messages.app.message.box.message.me.installations.InstallationsService;

/**
 * Stand-in for the Firebase app and its component container (Firebase is not served).
 * initialize(context) sets up the one container; getInstance() fails until then. Its components
 * are made on first request: the app asks only for Firebase Installations, whose token requests
 * fail.
 */
public final class ComponentContainer {
    private static volatile ComponentContainer instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private ComponentContainer(Context context) {
        this.context = context;
    }

    public static synchronized ComponentContainer initialize(Context context) {
        if (instance == null) {
            instance = new ComponentContainer(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static ComponentContainer getInstance() {
        ComponentContainer container = instance;
        if (container == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call initialize(Context) first.");
        }
        return container;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Object get(Class<?> type) {
        if (type == InstallationsComponent.class) {
            return components.computeIfAbsent(type, key -> new InstallationsService());
        }
        throw new IllegalArgumentException("No component registered for " + type.getName());
    }
}
