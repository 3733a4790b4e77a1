// Stand-in for Firebase In-App Messaging's generated components as the app names it; not served here (see README, stubs/).
package sms.app.messages.app.message.box.message.me.component;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.injection.ObjectInstance;
import sms.app.messages.app.message.box.message.me.module.ApplicationModule;
import sms.app.messages.app.message.box.message.me.module.InflaterConfigModule;
import sms.app.messages.app.message.box.message.me.settings.SettingsHolder;

/**
 * Stand-in for a part of the Firebase In-App Messaging display's generated component graph (Firebase In-App Messaging is not served); nothing in the app shows in-app messages. The application-wide component.
 */
public final class ApplicationComponent implements UniversalComponent {
    private final ApplicationModule applicationModule;
    private final InflaterConfigModule inflaterConfigModule;
    private final SettingsHolder settings = new SettingsHolder();

    public ApplicationComponent(ApplicationModule applicationModule, InflaterConfigModule inflaterConfigModule) {
        this.applicationModule = applicationModule;
        this.inflaterConfigModule = inflaterConfigModule;
    }

    public Map getMap() {
        return inflaterConfigModule.getLayoutConfigs();
    }

    public ObjectInstance getObjectInstance() {
        return new ObjectInstance();
    }

    public SettingsHolder getSettings() {
        return settings;
    }
}
