/*
 * Forwards a click to MessagesReplyActivity.cycleSubscription, passing a holder, a message list,
 * the activity and a binding that were all captured at construction.
 */
package sms.app.messages.app.message.box.message.me.reply;

import android.view.View;

import java.util.List;

import sms.app.messages.app.message.box.message.me.binding.ConversationBinding3;
import sms.app.messages.app.message.box.message.me.base.BackupProgress;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public final class ReplyItemClickListener implements View.OnClickListener {
    public final MessagesReplyActivity activity;
    public final ConversationBinding3 adapter;
    public final BackupProgress holder;
    /**
     * Only the reference is kept, so any changes made to this list before the click are visible to
     * cycleSubscription.
     */
    public final List messages;

    public ReplyItemClickListener(BackupProgress backupProgress, List list, MessagesReplyActivity messagesReplyActivity, ConversationBinding3 conversationBinding3) {
        this.holder = backupProgress;
        this.messages = list;
        this.activity = messagesReplyActivity;
        this.adapter = conversationBinding3;
    }

    @Override
    public final void onClick(View view) {
        MessagesReplyActivity.cycleSubscription(this.holder, this.messages, this.activity, this.adapter);
    }
}
