/*
 * Holds the views of a layout whose root is a FrameLayout with one avatar image. It has no inflate
 * or bind method, so a caller builds it by passing both views to the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class AvatarImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AppCompatImageView avatarImage;

    public AvatarImageBinding(
            FrameLayout rootView,
            AppCompatImageView avatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    public final FrameLayout getRootView() {
        return rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
