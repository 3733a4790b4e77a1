/*
 * Base class for the default-SIM screen, which injects its dependencies exactly once. The
 * constructor registers an InjectionRequest that runs when the activity's context becomes
 * available. injectMembers sets a guard flag and then asks the generated component to inject this
 * instance, cast to DefaultSimActivity.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

public abstract class DefaultSimBaseActivity extends MessageBaseActivity {
    /**
     * Guards against a second injection if injectMembers is called again.
     */
    private boolean injected = false;

    public DefaultSimBaseActivity() {
        // Injection runs once the context becomes available.
        InjectionRequest injectionRequest = new InjectionRequest(this, 14);
        contextAwareHelper.addOnContextAvailableListener(injectionRequest);
    }

    @Override
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so any later call returns early; the cast requires
        // this object to be a DefaultSimActivity.
        this.injected = true;
        ((ActivityComponentImpl) ((DefaultSimComponent) generatedComponent())).injectDefaultSimActivity((DefaultSimActivity) this);
    }
}
