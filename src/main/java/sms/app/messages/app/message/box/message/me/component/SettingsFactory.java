/*
 * Provider that fetches the SettingsHolder from the application component each time get is called
 * and returns it as is.
 */
package sms.app.messages.app.message.box.message.me.component;

import sms.app.messages.app.message.box.message.me.provider.Provider;
import sms.app.messages.app.message.box.message.me.settings.SettingsHolder;

public final class SettingsFactory implements Provider {
    private final UniversalComponent universalComponent;

    public SettingsFactory(UniversalComponent universalComponent) {
        this.universalComponent = universalComponent;
    }

    @Override
    public final Object get() {
        // This depends on the same cast to ApplicationComponent that the sibling factories use.
        SettingsHolder settings = ((ApplicationComponent) this.universalComponent).getSettings();
        if (settings != null) {
            return settings;
        }
        // A missing settings holder ends in NullPointerException, so get never returns null.
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
}
