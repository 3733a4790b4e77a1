/*
 * Holds the page shown for a part that is neither image nor video. It keeps its text binding, and
 * LoadMediaCoroutine loads nothing into it.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import sms.app.messages.app.message.box.message.me.binding.TextOnlyBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class InvalidViewHolder extends BaseViewHolder {
    private final TextOnlyBinding binding;

    public InvalidViewHolder(TextOnlyBinding textOnlyBinding) {
        super(textOnlyBinding.getRootView());
        this.binding = textOnlyBinding;
    }
}
