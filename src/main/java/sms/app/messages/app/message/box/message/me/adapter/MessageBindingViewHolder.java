/*
 * Row holder that passes the root view of an AvatarRowBinding2 to BaseViewHolder and keeps the
 * binding, so adapters reach the row's child views without looking them up again.
 */
package sms.app.messages.app.message.box.message.me.adapter;

import sms.app.messages.app.message.box.message.me.binding.AvatarRowBinding2;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class MessageBindingViewHolder extends BaseViewHolder {
    private final AvatarRowBinding2 binding;

    public MessageBindingViewHolder(AvatarRowBinding2 avatarRowBinding2) {
        super(avatarRowBinding2.getRootView());
        this.binding = avatarRowBinding2;
    }

    public final AvatarRowBinding2 getBinding() {
        return this.binding;
    }
}
