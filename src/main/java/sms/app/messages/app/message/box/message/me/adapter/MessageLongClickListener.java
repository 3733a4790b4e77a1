/*
 * Long-press listener that captures one message, its view and its holder at bind time, and routes
 * the press to MessageListAdapter's static handler with those values.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class MessageLongClickListener implements View.OnLongClickListener {

    public final MessageListAdapter owner;

    public final Message message;

    public final View view;

    public final BaseViewHolder holder;

    public MessageLongClickListener(MessageListAdapter messageListAdapter, Message message, View view, BaseViewHolder baseViewHolder) {
        this.owner = messageListAdapter;
        this.message = message;
        this.view = view;
        this.holder = baseViewHolder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The captured view and holder are passed, not the pressed view v, although for a listener
        // set on that view they are normally the same.
        MessageListAdapter.onMessageLongClicked(this.owner, this.message, this.view, holder);
        // Returning true consumes the long press, so Android does not deliver a normal click after
        // it.
        return true;
    }

}
