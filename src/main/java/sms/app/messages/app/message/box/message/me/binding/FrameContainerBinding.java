/*
 * Pairs a FrameLayout root with a FrameLayout container, both passed to the constructor without
 * checks. getRoot, getRootLayout and getRootView all return the root, never container.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameContainerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout container;

    public FrameContainerBinding(
            FrameLayout rootView,
            FrameLayout container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }
}
