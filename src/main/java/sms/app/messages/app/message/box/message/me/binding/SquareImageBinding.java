package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import sms.app.messages.app.message.box.message.me.common.customviews.SquareImageView;
import androidx.viewbinding.ViewBinding;

/**
 * A SquareImageView with an overlay image, rooted at a FrameLayout.
 */
public final class SquareImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SquareImageView squareImage;
    public final AppCompatImageView overlayImage;

    public SquareImageBinding(
            FrameLayout rootView,
            SquareImageView squareImage,
            AppCompatImageView overlayImage) {
        this.rootView = rootView;
        this.squareImage = squareImage;
        this.overlayImage = overlayImage;
    }

    /**
     * Returns the root as FrameLayout; getRoot() returns the same object typed as View.
     */
    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
