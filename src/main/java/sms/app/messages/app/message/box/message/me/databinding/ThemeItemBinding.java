/*
 * Bundles the views of one image-grid item: a RelativeLayout root holding a border image, the main
 * image and a selection image, which ImageItemViewHolder fills and toggles.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class ThemeItemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatImageView themeBorder;
    public final AppCompatImageView themeImage;
    public final AppCompatImageView themeSelect;

    /**
     * All three image arguments share one type, so argument order alone decides which becomes
     * border, image and select.
     */
    public ThemeItemBinding(RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3) {
        this.rootView = relativeLayout;
        this.themeBorder = appCompatImageView;
        this.themeImage = appCompatImageView2;
        this.themeSelect = appCompatImageView3;
    }

    public final RelativeLayout getRoot() {
        return this.rootView;
    }

    public final View getRootView() {
        return this.rootView;
    }
}
