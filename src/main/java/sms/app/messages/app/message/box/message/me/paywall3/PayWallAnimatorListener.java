/*
 * Ties a paywall activity's pending runnable to the lifecycle of an animation. When the animation
 * starts, any queued post of that runnable is removed from the activity's handler. When it ends,
 * loadingAnimation.OooO0Oo() is called and the runnable is posted again. Neither step happens when
 * the activity is finishing, or when the runnable or handler is null.
 */
package sms.app.messages.app.message.box.message.me.paywall3;

import android.os.Handler;

import com.selrabex.common.utilities.subscription.activity.PayWallActivity;

import sms.app.messages.app.message.box.message.me.databinding2.PayWallLoadingBinding;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

public final class PayWallAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final PayWallActivity activity;
    public final PayWallLoadingBinding loadingBinding;

    public PayWallAnimatorListener(PayWallActivity payWallActivity, PayWallLoadingBinding payWallLoadingBinding) {
        this.activity = payWallActivity;
        this.loadingBinding = payWallLoadingBinding;
    }

    /**
     * Only checks the argument. Under the Animator contract a cancel is followed by
     * onAnimationEnd, and the repost happens there.
     */
    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        NullChecks.checkParameterNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        NullChecks.checkParameterNotNull(animator, "animation");
        // Runs before the finishing check, so it happens even when the activity is closing and
        // nothing is reposted.
        this.loadingBinding.loadingAnimation.OooO0Oo();
        PayWallActivity payWallActivity = this.activity;
        if (payWallActivity.isFinishing()) {
            return;
        }
        // The runnable is read from the activity on each callback rather than cached, so the one
        // posted is whatever is pending when the animation ends.
        Runnable runnable = PayWallActivity.getPendingRunnable(payWallActivity);
        if (runnable != null) {
            Handler handler = PayWallActivity.getHandler(payWallActivity);
            if (handler != null) {
                handler.post(runnable);
            }
        }
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
        NullChecks.checkParameterNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        NullChecks.checkParameterNotNull(animator, "animation");
        PayWallActivity payWallActivity = this.activity;
        if (payWallActivity.isFinishing()) {
            return;
        }
        Runnable runnable = PayWallActivity.getPendingRunnable(payWallActivity);
        if (runnable != null) {
            Handler handler = PayWallActivity.getHandler(payWallActivity);
            if (handler != null) {
                // Removes only queued posts of this exact runnable object; other messages on the
                // handler are left alone.
                handler.removeCallbacks(runnable);
            }
        }
    }
}
