/*
 * Holder that keeps a MessageItemBinding so bind code can reach its views; the binding's root is
 * handed to BaseViewHolder as the item view.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.MessageItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ListItemViewHolder extends BaseViewHolder {

    private final MessageItemBinding binding;

    public ListItemViewHolder(MessageItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final MessageItemBinding getBinding() {
        return this.binding;
    }

}
