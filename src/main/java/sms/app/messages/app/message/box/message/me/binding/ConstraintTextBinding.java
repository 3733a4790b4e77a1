/*
 * Binds a layout made of a root ConstraintLayout, an inner ConstraintLayout and one text view. All
 * three come in through the constructor. getRoot and getRootView both return the outer root, the
 * first typed as View for ViewBinding and the second as ConstraintLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final MessagesTextView textView;

    public ConstraintTextBinding(
            ConstraintLayout rootView,
            ConstraintLayout contentLayout,
            MessagesTextView textView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    public final ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
