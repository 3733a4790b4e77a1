/*
 * Holds the views of one review row: a ConstraintLayout root with two image views and two text
 * views. It does no lookup of its own; ReviewAdapter finds the views after inflating the row and
 * passes them in, and ReviewViewHolder hands the root to its superclass through getRootLayout.
 */
package sms.app.messages.app.message.box.message.me.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class ReviewItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView reviewImage;

    public final CustomTextView nameText;

    public final CustomTextView titleText;

    public final AppCompatImageView userPic;

    /**
     * Parameter order is userPic, reviewImage, titleText, nameText, and ReviewAdapter passes its
     * views in that order.
     */
    public ReviewItemBinding(ConstraintLayout rootView, AppCompatImageView userPic,
                             AppCompatImageView reviewImage, CustomTextView titleText, CustomTextView nameText) {
        this.rootView = rootView;
        this.userPic = userPic;
        this.reviewImage = reviewImage;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
