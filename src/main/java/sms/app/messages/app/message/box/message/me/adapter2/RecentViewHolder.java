/*
 * Holds a recent-conversation row: it gives the binding's root view to the base holder and keeps
 * the binding so RecentConvAdapter can reach the avatar, title and content layout without further
 * view lookups.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import sms.app.messages.app.message.box.message.me.binding.GroupAvatarRowBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class RecentViewHolder extends BaseViewHolder {
    private final GroupAvatarRowBinding binding;

    public RecentViewHolder(GroupAvatarRowBinding groupAvatarRowBinding) {
        super(groupAvatarRowBinding.getRootView());
        this.binding = groupAvatarRowBinding;
    }

    public final GroupAvatarRowBinding getBinding() {
        return this.binding;
    }
}
