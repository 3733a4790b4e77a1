/*
 * Holder for MMS preview rows that keeps the whole binding, so bind code can reach child views;
 * the binding's root becomes the holder's item view.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.MmsPreviewListItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class BindingViewHolder extends BaseViewHolder {

    private final MmsPreviewListItemBinding binding;

    public BindingViewHolder(MmsPreviewListItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final MmsPreviewListItemBinding getBinding() {
        return this.binding;
    }

}
