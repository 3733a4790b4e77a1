/*
 * Holds the views of a conversation header: a ConstraintLayout root, dividers above and below,
 * four icons, and title and subtitle texts. The binding performs no lookup or inflation. Its
 * constructor stores each view passed in, in parameter order, so swapping two arguments of the
 * same type silently binds the wrong view to a field.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View headerDivider;
    public final View footerDivider;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconFour;
    public final MessagesTextView titleText;
    public final MessagesTextView subtitleText;

    public ConversationHeaderBinding(
            ConstraintLayout rootView,
            View headerDivider,
            View footerDivider,
            AppCompatImageView iconOne,
            AppCompatImageView iconTwo,
            AppCompatImageView iconThree,
            AppCompatImageView iconFour,
            MessagesTextView titleText,
            MessagesTextView subtitleText) {
        this.rootView = rootView;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * Returns the same root as getRootView, widened to View as ViewBinding requires.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
