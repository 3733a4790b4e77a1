/*
 * Base class for the settings screen that arranges dependency injection once a context is ready.
 * The constructor registers an injection request on the context-available listener, and that
 * request leads to injectMembers, which injects only on its first call.
 */
package sms.app.messages.app.message.box.message.me.settings;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public abstract class SettingsActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public SettingsActivityBase() {
        addOnContextAvailableListener(new InjectionRequest(this, 13));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection happen once even if injectMembers is called again. The cast
        // means the concrete subclass must be SettingsActivity, or injection throws.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((SettingsInjector) generatedComponent())).injectSettingsActivity((SettingsActivity) this);
        }
    }
}
