/*
 * Base for the blocking screen's activity. The constructor registers an InjectionRequest to run
 * once a context is available. injectMembers injects the BlockingActivity subclass through the
 * generated component at most once.
 */
package sms.app.messages.app.message.box.message.me.blocking2;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public abstract class BlockingActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public BlockingActivityBase() {
        InjectionRequest injectionRequest = new InjectionRequest(this, 3);
        contextAwareHelper.addOnContextAvailableListener(injectionRequest);
    }

    @Override
    public final void injectMembers() {
        // The flag is set before injecting, so any later call does nothing. The casts throw
        // ClassCastException unless this is a BlockingActivity and the component is an
        // ActivityComponentImpl.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) ((BlockingComponent) generatedComponent())).injectBlockingActivity((BlockingActivity) this);
        }
    }
}
