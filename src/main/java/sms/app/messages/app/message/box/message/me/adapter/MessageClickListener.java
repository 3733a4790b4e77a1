/*
 * A row click is forwarded to MessageListAdapter.onMessageClicked together with the values
 * captured when the listener was built.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;
import android.widget.TextView;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/** Click on a message row: hands the row to MessageListAdapter.onMessageClicked. */
public final class MessageClickListener implements View.OnClickListener {
    private final MessageListAdapter adapter;
    private final Message message;
    private final View view;
    private final TextView status;
    private final Message nextMessage;
    private final BaseViewHolder holder;

    /**
     * Built while a row is bound. The message, the views, the following message and the holder are
     * fixed for the lifetime of this listener.
     */
    public MessageClickListener(MessageListAdapter adapter, Message message, View view, TextView status, Message nextMessage, BaseViewHolder holder) {
        this.adapter = adapter;
        this.message = message;
        this.view = view;
        this.status = status;
        this.nextMessage = nextMessage;
        this.holder = holder;
    }

    @Override
    public final void onClick(View clicked) {
        // The clicked view passed to onClick is ignored; the captured view is handed on instead.
        MessageListAdapter.onMessageClicked(adapter, message, view, status, nextMessage, holder);
    }
}
