/*
 * Holder that keeps a FrameContainerBinding so bind code can reach its views; the binding's root
 * is handed to BaseViewHolder as the item view.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.FrameContainerBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ContactViewHolder extends BaseViewHolder {

    private final FrameContainerBinding binding;

    public ContactViewHolder(FrameContainerBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final FrameContainerBinding getBinding() {
        return this.binding;
    }

}
