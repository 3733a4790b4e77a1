/*
 * Wraps a GestureImageView root and an image GestureImageView, both handed to the constructor.
 * getRoot returns the root as a View; getRootImageView and getRootView return the same object
 * typed as GestureImageView, so callers need no cast.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;

import com.alexvasilkov.gestures.views.GestureImageView;

import androidx.viewbinding.ViewBinding;

public final class ZoomImageBinding implements ViewBinding {
    private final GestureImageView rootView;

    public final GestureImageView image;

    public ZoomImageBinding(
            GestureImageView rootView,
            GestureImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    public GestureImageView getRootImageView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public GestureImageView getRootView() {
        return rootView;
    }
}
