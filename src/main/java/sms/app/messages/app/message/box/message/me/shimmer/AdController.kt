package sms.app.messages.app.message.box.message.me.shimmer

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

/**
 * The placeholder frame shown while an ad loads: while shimmering, its content pulses between full
 * and faded opacity; stopping leaves it fully opaque.
 */
@SuppressLint("ViewConstructor")
class AdController(context: Context) : FrameLayout(context) {
    private var animator: ValueAnimator? = null

    fun startShimmer() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(1f, 0.4f).apply {
            duration = 800L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { alpha = it.animatedValue as Float }
            start()
        }
    }

    fun stopShimmer() {
        animator?.cancel()
        animator = null
        alpha = 1f
    }

    fun stop() {
        stopShimmer()
    }

    /** stops the shimmer and drops the placeholder content */
    fun destroy() {
        stopShimmer()
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        stopShimmer()
        super.onDetachedFromWindow()
    }
}
