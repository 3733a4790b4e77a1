/*
 * Base for the bubble activity. Its constructor registers a context-available listener that
 * requests injection, and the injection itself runs at most once per instance.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public abstract class InjectableBubbleActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableBubbleActivity() {
        contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 4));
    }

    /** Injects the activity's dependencies once. */
    @Override
    public final void injectMembers() {
        if (!this.injected) {
            // The flag is set before injecting, so neither a repeat call nor a failure partway
            // through leads to a second injection. The casts require this instance to be a
            // MessagesBubbleActivity.
            this.injected = true;
            ((ActivityComponentImpl) (BubbleInjector) generatedComponent()).injectMessagesBubbleActivity((MessagesBubbleActivity) this);
        }
    }
}
