/*
 * Holder that keeps a MessageListItemBinding so bind code can reach its views; the binding's root
 * is handed to BaseViewHolder as the item view.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.MessageListItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class PartViewHolder extends BaseViewHolder {

    private final MessageListItemBinding binding;

    public PartViewHolder(MessageListItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final MessageListItemBinding getBinding() {
        return this.binding;
    }

}
