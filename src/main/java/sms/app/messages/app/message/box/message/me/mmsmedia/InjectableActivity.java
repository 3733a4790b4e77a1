/*
 * Base activity that arranges one-time member injection for the media activity. The constructor
 * registers an InjectionRequest as a context-available listener, and injectMembers hands this
 * instance to the generated component.
 */
package sms.app.messages.app.message.box.message.me.mmsmedia;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;

public abstract class InjectableActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableActivity() {
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 7));
    }

    @Override
    public final void injectMembers() {
        // The flag turns repeated calls into no-ops. The instance must be an MMSMediaActivity, or
        // the cast throws ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((ActivityComponent) generatedComponent())).injectMMSMediaActivity((MMSMediaActivity) this);
        }
    }
}
