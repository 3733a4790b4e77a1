package sms.app.messages.app.message.box.message.me.binding;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The compose input bar's action (send) button, as the compose screen reaches it through
 * ConversationDetailsBinding.inputBar.
 */
public final class InputBarBinding {
    public final AppCompatImageView actionButton;

    public InputBarBinding(AppCompatImageView actionButton) {
        this.actionButton = actionButton;
    }
}
