/*
 * Keeps the views of the message compose bar, rooted at a ConstraintLayout: the input field, its
 * image buttons and a divider. Callers build it with every view already found; the binding stores
 * the references and exposes the root through both getRoot and getRootView.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import androidx.viewbinding.ViewBinding;

public final class ComposeBarBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MessagesEditText inputText;
    public final AppCompatImageView attachButton;
    public final AppCompatImageView sendButton;
    public final AppCompatImageView emojiButton;
    public final AppCompatImageView micButton;

    /**
     * yearlyButton is the same object as micButton, set in the constructor, so both names point at
     * one image view and a listener set through either replaces the other.
     */
    public final AppCompatImageView yearlyButton;
    public final View divider;

    public ComposeBarBinding(
            ConstraintLayout rootView,
            MessagesEditText inputText,
            AppCompatImageView attachButton,
            AppCompatImageView sendButton,
            AppCompatImageView emojiButton,
            AppCompatImageView micButton,
            LinearLayout spacerLayout1,
            LinearLayout spacerLayout2,
            LinearLayout spacerLayout3,
            LinearLayout spacerLayout4,
            View divider) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.attachButton = attachButton;
        this.sendButton = sendButton;
        this.emojiButton = emojiButton;
        this.micButton = micButton;
        this.yearlyButton = micButton;
        this.divider = divider;
    }

    /**
     * Returns the same ConstraintLayout as getRoot, typed concretely for callers needing layout
     * methods.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
