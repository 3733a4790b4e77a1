package sms.app.messages.app.message.box.message.me.clicks;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.adapter.MessageListAdapter;
import sms.app.messages.app.message.box.message.me.navdrawer.ConversationListAdapter;
import sms.app.messages.app.message.box.message.me.starred.StarredMessagesAdapter;

/**
 * Row click listener of the home and starred lists; kind chooses the action. 6 is the OTP chip of a
 * conversation row (copies the code through the adapter's OTP callback) and any other kind a tap
 * on a starred message row; 7 is the OTP chip of a message in a thread.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object adapter;
    public final Object item;

    public ClickDispatcher(int kind, Object adapter, Object item) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 6:
                ConversationListAdapter.getOtpClick((ConversationListAdapter) this.adapter).invoke((Conversation) this.item);
                return;
            case 7:
                MessageListAdapter.onCopyOtpClicked((MessageListAdapter) this.adapter, (Message) this.item);
                return;
            default:
                StarredMessagesAdapter.onStarredClick((StarredMessagesAdapter) this.adapter, (Starred) this.item);
                return;
        }
    }
}
