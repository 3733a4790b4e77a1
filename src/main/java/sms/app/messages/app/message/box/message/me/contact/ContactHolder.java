/*
 * Wraps a GroupHeaderBinding as a BaseViewHolder, using the binding's root view as the item view
 * and keeping the binding reachable through getBinding for the code that fills it.
 */
package sms.app.messages.app.message.box.message.me.contact;

import sms.app.messages.app.message.box.message.me.binding.GroupHeaderBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class ContactHolder extends BaseViewHolder {
    private final GroupHeaderBinding binding;

    public ContactHolder(GroupHeaderBinding groupHeaderBinding) {
        super(groupHeaderBinding.getRootView());
        this.binding = groupHeaderBinding;
    }

    public final GroupHeaderBinding getBinding() {
        return binding;
    }
}
