/*
 * Routes clicks on compose-screen views whose handlers also need the conversation details binding.
 * Each instance holds the binding, the activity and a fixed action index, and onClick passes both
 * objects to the matching static ComposeActivity helper. Indexes 0 to 2 pick the three named
 * handlers, and every other value scrolls to the bottom.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeMenuClickListener implements View.OnClickListener {

    public final ConversationDetailsBinding binding;

    public final ComposeActivity activity;

    /**
     * Fixed per instance. Any value outside 0 to 2 selects scrollToBottom.
     */
    public final int which;

    public ComposeMenuClickListener(ConversationDetailsBinding conversationDetailsBinding, ComposeActivity composeActivity, int which) {
        this.which = which;
        this.binding = conversationDetailsBinding;
        this.activity = composeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = which;
        ConversationDetailsBinding binding = this.binding;
        ComposeActivity activity = this.activity;
        switch (i) {
            case 0:
                ComposeActivity.handleMenuZero(binding, activity);
                return;
            case 1:
                ComposeActivity.handleMenuOne(binding, activity);
                return;
            case 2:
                ComposeActivity.hideEmojiAndBottomMenu(binding, activity);
                return;
            default:
                ComposeActivity.scrollToBottom(binding, activity);
                return;
        }
    }

    /**
     * Shorter constructor that always builds the index-0 listener, so a click calls
     * handleMenuZero.
     */
    public ComposeMenuClickListener(ComposeActivity composeActivity, ConversationDetailsBinding conversationDetailsBinding) {
        this.which = 0;
        this.activity = composeActivity;
        this.binding = conversationDetailsBinding;
    }
}
