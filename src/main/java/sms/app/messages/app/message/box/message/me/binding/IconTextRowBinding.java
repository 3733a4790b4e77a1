/*
 * Stores the views for a row under a ConstraintLayout root: an icon, a LinearLayout container, a
 * label and a divider. The constructor only copies its arguments, so any lookup and null checks
 * are left to whoever builds it. getRoot and getRootLayout return the same root.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final MessagesTextView label;

    /**
     * Declared as plain View, so any view class can fill it, and callers need a cast to reach
     * subclass methods.
     */
    public final View divider;

    public IconTextRowBinding(
            ConstraintLayout rootView,
            AppCompatImageView icon,
            LinearLayout container,
            MessagesTextView label,
            View divider
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.container = container;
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
}
