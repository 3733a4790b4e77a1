/*
 * The base activity for MessagesReplyActivity that requests member injection once a context
 * becomes available, by registering an InjectionRequest listener in its constructor.
 */
package sms.app.messages.app.message.box.message.me.reply;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.component2.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.menu.InjectionRequest;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public abstract class ReplyActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public ReplyActivityBase() {
        this.contextAwareHelper.addOnContextAvailableListener(new InjectionRequest(this, 9));
    }

    @Override
    public final void injectMembers() {
        // The flag makes injection run at most once, even if injectMembers is called again.
        if (!this.injected) {
            this.injected = true;
            // The component must be an ActivityComponentImpl, and this object must be a
            // MessagesReplyActivity; any other subclass fails with ClassCastException.
            ReplyComponent component = (ReplyComponent) generatedComponent();
            ((ActivityComponentImpl) component).injectMessagesReplyActivity((MessagesReplyActivity) this);
        }
    }
}
