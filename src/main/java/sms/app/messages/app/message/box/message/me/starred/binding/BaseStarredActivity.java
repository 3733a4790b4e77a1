/*
 * Hooks an InjectionRequest into the activity's context-available callbacks at construction, while
 * injectMembers passes this activity to its generated component for field injection, at most once
 * per instance.
 */
package sms.app.messages.app.message.box.message.me.starred.binding;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public abstract class BaseStarredActivity extends MessageBaseActivity {
    private boolean injected = false;

    public BaseStarredActivity() {
        addOnContextAvailableListener(new InjectionRequest(this, 18));
    }

    @Override
    public final void injectMembers() {
        // The injected flag turns every later call into a no-op, so fields are injected only on
        // the first call.
        if (!this.injected) {
            this.injected = true;
            StarredComponent generatedComponent = (StarredComponent) generatedComponent();
            ((ActivityComponentImpl) generatedComponent).injectStarredActivity((StarredActivity) this);
        }
    }
}
