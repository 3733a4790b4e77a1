/*
 * Adapts a TextPairBinding to a BaseViewHolder with its root as the item view, so
 * ContactNumberAdapter can cast the holder and fill both texts through getBinding.
 */
package sms.app.messages.app.message.box.message.me.contact;

import sms.app.messages.app.message.box.message.me.binding.TextPairBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ContactNumberHolder extends BaseViewHolder {
    private final TextPairBinding binding;

    public ContactNumberHolder(TextPairBinding textPairBinding) {
        super(textPairBinding.getRootView());
        this.binding = textPairBinding;
    }

    public final TextPairBinding getBinding() {
        return binding;
    }
}
