package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * A ConstraintLayout root with one FrameLayout exposed as contentFrame.
 */
public final class FrameBinding implements o0000Ooo {
    public final FrameLayout contentFrame;
    private final ConstraintLayout rootView;

    public FrameBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout) {
        this.rootView = constraintLayout;
        this.contentFrame = frameLayout;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * Same root as getRootView.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }
}
