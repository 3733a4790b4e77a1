/*
 * Holder that keeps a TransactionItemBinding so bind code can reach its views; the binding's root
 * is handed to BaseViewHolder as the item view.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.TransactionItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class TextViewHolder extends BaseViewHolder {

    private final TransactionItemBinding binding;

    public TextViewHolder(TransactionItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final TransactionItemBinding getBinding() {
        return this.binding;
    }

}
