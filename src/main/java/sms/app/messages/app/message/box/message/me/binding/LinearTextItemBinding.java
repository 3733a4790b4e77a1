/*
 * Wraps a single label inside a LinearLayout root, filled only by the constructor. getRoot returns
 * the root as a View, while getRootLayout and getRootView return the same object typed as
 * LinearLayout.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.LinearLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MessagesTextView label;

    public LinearTextItemBinding(
            LinearLayout rootView,
            MessagesTextView label
    ) {
        this.rootView = rootView;
        this.label = label;
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
