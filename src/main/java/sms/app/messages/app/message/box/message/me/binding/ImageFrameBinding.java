package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;

/**
 * The root and contentFrame are both FrameLayouts. The first argument is the root and the third is
 * the inner frame.
 */
public final class ImageFrameBinding implements o0000Ooo {
    private final FrameLayout rootView;

    public final AppCompatImageView imageView;
    public final FrameLayout contentFrame;

    public ImageFrameBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        this.imageView = appCompatImageView;
        this.contentFrame = frameLayout2;
    }

    public final FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * Returns the outer frame, not contentFrame.
     */
    @Override // sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo
    public final View Wja3o2vx62() {
        return this.rootView;
    }

}
