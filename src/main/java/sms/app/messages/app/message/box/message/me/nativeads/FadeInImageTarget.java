/*
 * A Glide target that shows a loaded drawable in one ImageView with a fade-in, and puts the
 * placeholder back when Glide clears the request.
 */
package sms.app.messages.app.message.box.message.me.nativeads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class FadeInImageTarget extends CustomTarget<Drawable> {
    public final ImageView imageView;

    public FadeInImageTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        imageView.setImageDrawable(resource);
        // Alpha goes from 0 to 1 over 500 ms, slowing toward the end. The view is made visible
        // first, so a hidden view can still show the animation.
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(500);
        imageView.setVisibility(View.VISIBLE);
        imageView.startAnimation(fadeIn);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        imageView.setImageDrawable(placeholder);
    }
}
