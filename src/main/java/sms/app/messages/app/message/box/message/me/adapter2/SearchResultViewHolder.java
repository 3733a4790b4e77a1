/*
 * Holds a search result row: the binding's root view goes to the base holder, and the binding is
 * kept so SearchResultAdapter can fill the avatar, title, date, snippet and header views on each
 * bind.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import sms.app.messages.app.message.box.message.me.binding.GroupInfoBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class SearchResultViewHolder extends BaseViewHolder {
    private final GroupInfoBinding binding;

    public SearchResultViewHolder(GroupInfoBinding groupInfoBinding) {
        super(groupInfoBinding.getRootView());
        this.binding = groupInfoBinding;
    }

    public final GroupInfoBinding getBinding() {
        return this.binding;
    }
}
