package sms.app.messages.app.message.box.message.me.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The in-thread search bar (next / previous result) of the compose screen, reached through
 * ConversationDetailsBinding.includedSearchNpView.
 */
public final class SearchBarBinding {
    public final ConstraintLayout clSearchBarView;

    public SearchBarBinding(ConstraintLayout clSearchBarView) {
        this.clSearchBarView = clSearchBarView;
    }
}
