/*
 * Base activity for the conversation info screen that injects its members once. The constructor
 * registers InjectionRequest kind 6 as a context-available listener. injectMembers casts the
 * generated component and injects this instance, which must therefore be a
 * ConversationInfoActivity.
 */
package sms.app.messages.app.message.box.message.conversationinfo.actions;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

public abstract class BaseConversationInfoActivity extends MessageBaseActivity {
    /**
     * Set on the first injectMembers call, so any later call returns without injecting a second
     * time.
     */
    private boolean injected = false;

    public BaseConversationInfoActivity() {
        InjectionRequest injectionRequest = new InjectionRequest(this, 6);
        contextAwareHelper.addOnContextAvailableListener(injectionRequest);
    }

    @Override
    public final void injectMembers() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ActivityComponentImpl) (ConversationInfoComponent) generatedComponent()).injectConversationInfoActivity((ConversationInfoActivity) this);
    }
}
