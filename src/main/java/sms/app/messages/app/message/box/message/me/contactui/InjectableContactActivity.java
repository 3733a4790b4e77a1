/*
 * Activity base that registers a context-available listener in its constructor. It injects
 * ContactActivity's members through the generated component at most once.
 */
package sms.app.messages.app.message.box.message.me.contactui;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public abstract class InjectableContactActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableContactActivity() {
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 5));
    }

    @Override
    public final void injectMembers() {
        // The flag turns later calls into no-ops, so injection happens once per instance.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((ContactMarker) generatedComponent())).injectContactActivity((ContactActivity) this);
        }
    }
}
