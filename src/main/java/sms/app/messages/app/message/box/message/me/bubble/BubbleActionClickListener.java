/*
 * Routes a click to one of three static handlers on MessagesBubbleActivity, chosen by the integer
 * type fixed at construction. Each handler receives the stored binding and activity, never the
 * clicked view. Type 0 goes to onAttachMenuToggle, 1 to hideAttachMenu, and any other value to
 * onScrollToBottomClick.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.view.View;

import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class BubbleActionClickListener implements View.OnClickListener {
    public final ArchivedConversationBinding presenter;
    public final int type;
    public final MessagesBubbleActivity view;

    /**
     * The argument order (presenter, view, type) differs from the field order; type must be 0, 1
     * or anything else as described for onClick.
     */
    public BubbleActionClickListener(ArchivedConversationBinding presenter, MessagesBubbleActivity view, int type) {
        this.type = type;
        this.presenter = presenter;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ArchivedConversationBinding archivedConversationBinding = this.presenter;
        // The onClick parameter named view shadows this field, so this.view is read explicitly;
        // the clicked View itself is ignored.
        MessagesBubbleActivity messagesBubbleActivity = this.view;
        switch (this.type) {
            case 0:
                MessagesBubbleActivity.onAttachMenuToggle(archivedConversationBinding, messagesBubbleActivity);
                return;
            case 1:
                MessagesBubbleActivity.hideAttachMenu(archivedConversationBinding, messagesBubbleActivity);
                return;
            default:
                MessagesBubbleActivity.onScrollToBottomClick(archivedConversationBinding, messagesBubbleActivity);
                return;
        }
    }
}
