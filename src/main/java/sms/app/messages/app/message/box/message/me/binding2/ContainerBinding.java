/*
 * Groups a FrameLayout root with a nested FrameLayout, a ConstraintLayout and a LinearLayout as
 * final fields. getRootLayout returns the root typed as FrameLayout, and the ViewBinding getRoot
 * returns the same object typed as View.
 */
package sms.app.messages.app.message.box.message.me.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout frameContainer;

    public final ConstraintLayout constraintContainer;

    public final LinearLayout ratingContainer;

    /**
     * Stores the references exactly as given; nothing is looked up or checked here, so the caller
     * must supply views that belong together.
     */
    public ContainerBinding(FrameLayout rootView, FrameLayout frameContainer,
                            ConstraintLayout constraintContainer, LinearLayout ratingContainer) {
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.constraintContainer = constraintContainer;
        this.ratingContainer = ratingContainer;
    }

    public final FrameLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
