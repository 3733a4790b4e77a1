/*
 * Abstract base for the compose screen that sets up member injection once. The constructor
 * registers an InjectionRequest to run when a context becomes available. injectMembers then passes
 * the instance to the activity component, and a flag stops it from injecting twice.
 */
package sms.app.messages.app.message.box.message.me.compose;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public abstract class BaseComposeActivity extends MessageBaseActivity {

    /**
     * Set on the first injectMembers call, so any later call does nothing. injectMembers is final,
     * so subclasses cannot skip this guard.
     */
    private boolean injected = false;

    public BaseComposeActivity() {
        InjectionRequest request = new InjectionRequest(this,10);
        contextAwareHelper.addOnContextAvailableListener(request);
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) ((ComposeCallback) generatedComponent())).injectComposeActivity((ComposeActivity) this);
        }
    }
}
