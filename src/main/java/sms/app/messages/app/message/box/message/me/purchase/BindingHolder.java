/*
 * Wraps a generated paywall countdown view binding in a list view holder. The binding's root view
 * goes to the base holder, and the binding is kept for later access.
 */
package sms.app.messages.app.message.box.message.me.purchase;

import sms.app.messages.app.message.box.message.me.databinding2.PayWallCountdownBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class BindingHolder extends BaseViewHolder {

    private final PayWallCountdownBinding binding;

    public BindingHolder(PayWallCountdownBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final PayWallCountdownBinding getBinding() {
        return this.binding;
    }
}
