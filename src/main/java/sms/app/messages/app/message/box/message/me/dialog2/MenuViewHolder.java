/*
 * Row holder for MenuAdapter that keeps the StatusRowBinding, so binding code can reach the check,
 * title, description and container views; the binding's root becomes the holder's item view.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import sms.app.messages.app.message.box.message.me.binding.StatusRowBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class MenuViewHolder extends BaseViewHolder {
    private final StatusRowBinding binding;

    public MenuViewHolder(StatusRowBinding binding2) {
        super(binding2.getRootView());
        this.binding = binding2;
    }

    public final StatusRowBinding getBinding() {
        return this.binding;
    }
}
