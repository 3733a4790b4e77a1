/*
 * Pairs a ConstraintLayout root with one FrameLayout, both set by the constructor. The class has
 * no inflate or bind, so a caller must build it from views it already holds.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    private final ConstraintLayout rootView;

    public FrameBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.contentFrame = frameLayout;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
