/*
 * Holds a ConversationHeaderBinding, uses its root view as the item view and exposes the binding,
 * so callers fill the header views directly.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import sms.app.messages.app.message.box.message.me.binding.ConversationHeaderBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class PlainViewHolder extends BaseViewHolder {
    private final ConversationHeaderBinding binding;

    public PlainViewHolder(ConversationHeaderBinding conversationHeaderBinding) {
        super(conversationHeaderBinding.getRootView());
        this.binding = conversationHeaderBinding;
    }

    public final ConversationHeaderBinding getBinding() {
        return this.binding;
    }
}
