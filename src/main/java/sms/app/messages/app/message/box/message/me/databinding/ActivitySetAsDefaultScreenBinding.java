/*
 * Groups the views of the set-as-default screen (an ad frame, a button and an image) behind typed
 * fields set once by the constructor. It has no inflate or bind method, so the caller must find
 * these views and pass them in; getRoot returns the ConstraintLayout given as root.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the activity_set_as_default_screen layout, looked up by id.
 */
public final class ActivitySetAsDefaultScreenBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsLay;
    public final AppCompatButton btnDefault;
    public final AppCompatImageView ivHomeImg;

    public ActivitySetAsDefaultScreenBinding(ConstraintLayout rootView, FrameLayout adsLay, AppCompatButton btnDefault, AppCompatImageView ivHomeImg) {
        this.rootView = rootView;
        this.adsLay = adsLay;
        this.btnDefault = btnDefault;
        this.ivHomeImg = ivHomeImg;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
