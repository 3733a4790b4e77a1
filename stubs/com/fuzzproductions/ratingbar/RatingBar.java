/*
 * Stand-in for com.fuzzproductions.ratingbar.RatingBar (fuzzproductions ratingbar, not served by
 * the registry). A row of five stars, drawn with the given empty and filled drawables (plain grey
 * and amber dots until they are set); a touch sets the rating through the app's copy of the
 * library's touch listener (me/ui/RatingBarTouchListener), which calls the members named below.
 */
package com.fuzzproductions.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import sms.app.messages.app.message.box.message.me.ui.RatingBarTouchListener;

public class RatingBar extends View {
    public interface OnRatingBarChangeListener {
        void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int MAX_STARS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int starSize;
    private final int starPadding;
    private float rating;
    private float stepSize = 1f;
    private boolean indicator;
    private Drawable emptyDrawable;
    private Drawable filledDrawable;
    private OnRatingBarChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = (int) (32 * density);
        starPadding = (int) (4 * density);
        setOnTouchListener(new RatingBarTouchListener(this, 0));
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        OyIbF7L6XB(rating, false);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public void setEmptyDrawable(int resId) {
        emptyDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void setFilledDrawable(int resId) {
        filledDrawable = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /** Sets the rating, kept within 0 and the number of stars, and tells the listener. */
    public void OyIbF7L6XB(float rating, boolean fromUser) {
        this.rating = Math.max(0f, Math.min(MAX_STARS, rating));
        invalidate();
        if (listener != null) {
            listener.onRatingChanged(this, this.rating, fromUser);
        }
    }

    /** The rating at touch position x: the stars up to x, rounded up to the step. */
    public float SJowARcXwM(float x, float stepSize, int cellWidth) {
        float stars = x / cellWidth;
        return (float) Math.ceil(stars / stepSize) * stepSize;
    }

    /** True when the bar only shows a rating and ignores touches. */
    public static boolean HISPj7KHQ7(RatingBar bar) {
        return bar.indicator;
    }

    public static int Wja3o2vx62(RatingBar bar) {
        return bar.starPadding;
    }

    public static int eyd3OXAZgV(RatingBar bar) {
        return bar.starSize;
    }

    public static float DxDJysLV5r(RatingBar bar) {
        return bar.stepSize;
    }

    /** A step size of zero or less falls back to whole stars. */
    public static void BsUTWEAMAI(RatingBar bar) {
        bar.stepSize = 1f;
    }

    public static float R7N8DF4OVS(RatingBar bar) {
        return MAX_STARS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MAX_STARS * (starSize + 2 * starPadding);
        int height = starSize + 2 * starPadding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cell = starSize + 2 * starPadding;
        for (int i = 0; i < MAX_STARS; i++) {
            boolean filled = i < rating;
            int left = i * cell + starPadding;
            Drawable d = filled ? filledDrawable : emptyDrawable;
            if (d != null) {
                d.setBounds(left, starPadding, left + starSize, starPadding + starSize);
                d.draw(canvas);
            } else {
                paint.setColor(filled ? 0xFFFFB300 : 0xFFBDBDBD);
                canvas.drawCircle(left + starSize / 2f, starPadding + starSize / 2f, starSize / 2f, paint);
            }
        }
    }
}
