/*
 * Binds the views of a loading layout: an image, a title, a message, a container and an animation
 * view, each under a single name. The animator listener in this document uses loadingAnimation
 * when an animation ends.
 */
package sms.app.messages.app.message.box.message.me.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.selrabex.common.utilities.subscription.customview.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class PayWallLoadingBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView loadingImage;

    public final CustomTextView loadingTitle;

    public final LottieAnimationView loadingAnimation;

    public final LinearLayout loadingContainer;

    public final CustomTextView loadingMessage;

    /**
     * Argument order differs from field order. The two CustomTextView parameters are the title and
     * then the message, and must be passed in that order.
     */
    public PayWallLoadingBinding(RelativeLayout rootView, ImageView loadingImage,
            LinearLayout loadingContainer, LottieAnimationView loadingAnimation,
            CustomTextView loadingTitle, CustomTextView loadingMessage) {
        this.rootView = rootView;
        this.loadingImage = loadingImage;
        this.loadingContainer = loadingContainer;
        this.loadingAnimation = loadingAnimation;
        this.loadingTitle = loadingTitle;
        this.loadingMessage = loadingMessage;
    }

    /**
     * Both root accessors return this same RelativeLayout.
     */
    public final RelativeLayout getRoot() {
        return rootView;
    }

    public final View getRootView() {
        return rootView;
    }
}
