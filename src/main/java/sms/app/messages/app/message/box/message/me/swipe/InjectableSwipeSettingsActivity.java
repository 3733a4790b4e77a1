/*
 * Base activity for the swipe settings screen that injects its dependencies at most once. The
 * constructor queues an InjectionRequest to run when the context becomes available. injectMembers
 * casts the generated component to ActivityComponentImpl and passes this activity as a
 * SwipeSettingsActivity, so any concrete subclass must be one.
 */
package sms.app.messages.app.message.box.message.me.swipe;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

public abstract class InjectableSwipeSettingsActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableSwipeSettingsActivity() {
        // Dependencies are injected once the context becomes available.
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 16));
    }

    @Override
    public final void injectMembers() {
        if (!injected) {
            // The flag is set before injecting, so any later call, including one made during
            // injection, does nothing.
            injected = true;
            SwipeSettingsComponent component = (SwipeSettingsComponent) generatedComponent();
            ((ActivityComponentImpl) component).injectSwipeSettingsActivity((SwipeSettingsActivity) this);
        }
    }
}
