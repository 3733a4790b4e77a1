/*
 * An arrow click is forwarded to MessageListAdapter.onTransArrowClicked with the captured message
 * and row binding.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import android.view.View;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.binding.TransactionItemBinding;

/** Click on the arrow of a transaction row: expands or collapses its body. */
public final class TransArrowClickListener implements View.OnClickListener {
    private final MessageListAdapter adapter;
    private final Message message;
    private final TransactionItemBinding binding;
    private final int kind;

    public TransArrowClickListener(MessageListAdapter adapter, Message message, TransactionItemBinding binding, int kind) {
        this.adapter = adapter;
        this.message = message;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only the message and the binding are passed on; the clicked view and kind are not used
        // here.
        MessageListAdapter.onTransArrowClicked(adapter, message, binding);
    }
}
