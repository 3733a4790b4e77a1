/*
 * Keeps a footer row's content LinearLayout, label and divider together with its ConstraintLayout
 * root. Values are copied from the constructor with no checks. getRoot, getRootLayout and
 * getRootView all hand back that one root, differing only in declared type.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemFooterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout content;

    public final MessagesTextView label;

    /**
     * Declared as View, so callers get no subclass methods without a cast.
     */
    public final View divider;

    public ItemFooterBinding(
            ConstraintLayout rootView,
            LinearLayout content,
            MessagesTextView label,
            View divider
    ) {
        this.rootView = rootView;
        this.content = content;
        this.label = label;
        this.divider = divider;
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
