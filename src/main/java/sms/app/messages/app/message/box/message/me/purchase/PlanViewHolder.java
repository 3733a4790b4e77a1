package sms.app.messages.app.message.box.message.me.purchase;

import sms.app.messages.app.message.box.message.me.databinding2.PayWallItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

/**
 * Row holder of PlanAdapter: keeps the plan row's binding, whose root is the item view.
 */
public final class PlanViewHolder extends BaseViewHolder {
    private final PayWallItemBinding binding;

    public PlanViewHolder(PayWallItemBinding binding) {
        super(binding.getRootView());
        this.binding = binding;
    }

    public final PayWallItemBinding getBinding() {
        return this.binding;
    }
}
