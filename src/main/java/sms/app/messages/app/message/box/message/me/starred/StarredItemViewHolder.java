/*
 * Keeps the view binding of one starred-message row so the adapter can set its avatar, texts and
 * click listener on bind; it holds no other state.
 */
package sms.app.messages.app.message.box.message.me.starred;

import sms.app.messages.app.message.box.message.me.binding.GroupAvatarTextBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class StarredItemViewHolder extends BaseViewHolder {
    private final GroupAvatarTextBinding binding;

    public StarredItemViewHolder(GroupAvatarTextBinding groupAvatarTextBinding) {
        super(groupAvatarTextBinding.getRootView());
        this.binding = groupAvatarTextBinding;
    }

    public final GroupAvatarTextBinding getBinding() {
        return this.binding;
    }
}
