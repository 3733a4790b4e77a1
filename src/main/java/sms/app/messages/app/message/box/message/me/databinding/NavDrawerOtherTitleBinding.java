/*
 * Holds a drawer section title's root layout, its content layout and its text view, all passed in
 * by the caller. With no bind or inflate here, nothing is looked up by id, and nothing enforces
 * that rootView and contentLayout are the same object.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of a drawer section title (layout nav_drawer_other_title); the root is also the content
 * layout.
 */
public final class NavDrawerOtherTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MessagesTextView textView;

    public NavDrawerOtherTitleBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, MessagesTextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
