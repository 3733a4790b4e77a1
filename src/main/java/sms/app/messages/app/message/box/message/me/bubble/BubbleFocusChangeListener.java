/*
 * Forwards focus changes from a text field to one of two screens, chosen by the integer type fixed
 * at construction. Type 0 sends the change to MessagesBubbleActivity together with an
 * ArchivedConversationBinding, and any other type sends it to ComposeActivity with a
 * ConversationDetailsBinding. Fields are held as the general ViewBinding and MessageBaseActivity
 * types and cast only when focus changes, so the constructor accepts mismatched pairs that then
 * fail with ClassCastException at that point.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import androidx.viewbinding.ViewBinding;

public final class BubbleFocusChangeListener implements View.OnFocusChangeListener {
    public final MessageBaseActivity activity;
    public final ViewBinding owner;
    public final int type;

    public BubbleFocusChangeListener(ViewBinding owner, MessageBaseActivity activity, int type) {
        this.type = type;
        this.owner = owner;
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        MessageBaseActivity messageBaseActivity = this.activity;
        ViewBinding viewBinding = this.owner;
        // The boolean z is the hasFocus flag from the framework, passed on unchanged; the View
        // argument is not used.
        switch (this.type) {
            case 0:
                MessagesBubbleActivity.onEmojiKeyboardVisibilityChanged((ArchivedConversationBinding) viewBinding, (MessagesBubbleActivity) messageBaseActivity, z);
                return;
            default:
                ComposeActivity.onMessageFocusChanged((ConversationDetailsBinding) viewBinding, (ComposeActivity) messageBaseActivity, z);
                return;
        }
    }
}
