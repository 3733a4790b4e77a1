/*
 * Activity base that registers InjectionRequest kind 8 to run when the context becomes available,
 * and performs HomeActivity member injection through the generated component.
 */
package sms.app.messages.app.message.box.message.me.homeactions;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public abstract class HomeBaseActivity extends MessageBaseActivity {
    private boolean injected = false;

    public HomeBaseActivity() {
        addOnContextAvailableListener(new InjectionRequest(this, 8));
    }

    @Override
    public final void injectMembers() {
        // The injected flag makes later calls no-ops, so injection runs at most once per instance.
        // The cast to HomeActivity throws for any other subclass.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((HomeInjectable) generatedComponent())).injectHomeActivity((HomeActivity) this);
        }
    }
}
