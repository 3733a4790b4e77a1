/*
 * Holds a FrameLayout root, one image view and an inner FrameLayout, all given to the constructor.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageFrameBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView imageView;


    public final AppCompatImageView ivThumbnail;


    public final AppCompatImageView avatarImage;
    public final FrameLayout contentFrame;

    public ImageFrameBinding(FrameLayout frameLayout, AppCompatImageView appCompatImageView, FrameLayout frameLayout2) {
        this.rootView = frameLayout;
        // imageView, ivThumbnail and avatarImage are three names for the one image view passed in,
        // so setting an image through any of them changes what all three show.
        this.imageView = appCompatImageView;
        this.ivThumbnail = appCompatImageView;
        this.avatarImage = appCompatImageView;
        this.contentFrame = frameLayout2;
    }

    public final FrameLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
