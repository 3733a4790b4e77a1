/*
 * Holds a page for a video part, keeping the player binding whose player view LoadMediaCoroutine
 * attaches a new player to; the binding's root is the item view.
 */
package sms.app.messages.app.message.box.message.me.gallery.adapter;

import sms.app.messages.app.message.box.message.me.binding.PlayerBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class VideoViewHolder extends BaseViewHolder {
    private final PlayerBinding binding;

    public VideoViewHolder(PlayerBinding playerBinding) {
        super(playerBinding.getRootView());
        this.binding = playerBinding;
    }

    public final PlayerBinding getBinding() {
        return this.binding;
    }
}
