/*
 * Stand-in for com.balysv.materialripple.MaterialRippleLayout (material-ripple 1.0.2). The served
 * jar cannot be used: the app holds its own copies of the layout's inner classes (me/ripple) and
 * they call the layout's private members under other names (BsUTWEAMAI, HISPj7KHQ7 ...). This is a
 * FrameLayout around one child that draws a ripple from the touch point and passes the tap on to
 * the child when the ripple ends (an item click when the child sits in an AdapterView), and a long
 * press as a long click; the touch handling runs through those copies.
 */
package com.balysv.materialripple;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import sms.app.messages.app.message.box.message.me.ripple.ClickRunnable;
import sms.app.messages.app.message.box.message.me.ripple.InterstitialHelper;
import sms.app.messages.app.message.box.message.me.ripple.RippleGestureListener;
import sms.app.messages.app.message.box.message.me.ripple.RippleProperty;

public class MaterialRippleLayout extends FrameLayout {
    private static final int DEFAULT_ALPHA = 51;
    private static final long DURATION = 350L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Point touch = new Point();
    private final GestureDetector gestureDetector;
    private View childView;
    private float radius;
    private int rippleAlpha = DEFAULT_ALPHA;
    private boolean hasPerformedLongPress;
    private boolean prepressed;
    private boolean rippleHover = true;
    private boolean rippleInAdapter;
    private ObjectAnimator rippleAnimator;
    private Runnable pendingPress;

    public MaterialRippleLayout(Context context) {
        this(context, null);
    }

    public MaterialRippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setColor(Color.BLACK);
        gestureDetector = new GestureDetector(context, new RippleGestureListener(this, 0));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (getChildCount() > 0) {
            throw new IllegalStateException("MaterialRippleLayout can host only one child");
        }
        childView = child;
        super.addView(child, index, params);
    }

    public int getRippleAlpha() {
        return rippleAlpha;
    }

    public void setRippleAlpha(Integer alpha) {
        rippleAlpha = alpha;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isEnabled() && childView != null && childView.isEnabled();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || childView == null || !childView.isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touch.set((int) event.getX(), (int) event.getY());
                pendingPress = new InterstitialHelper(this, event);
                if (inScrollingContainer()) {
                    OooO0OO();
                    prepressed = true;
                    postDelayed(pendingPress, ViewConfiguration.getTapTimeout());
                } else {
                    pendingPress.run();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!inside) {
                    OooO0OO();
                    childView.setPressed(false);
                    setRadius(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                OooO0OO();
                childView.setPressed(false);
                if (inside && !hasPerformedLongPress) {
                    touch.set((int) event.getX(), (int) event.getY());
                    OooO0o(new ClickRunnable(this));
                } else {
                    setRadius(0);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                OooO0OO();
                childView.onTouchEvent(event);
                childView.setPressed(false);
                setRadius(0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (radius > 0) {
            paint.setAlpha(rippleAlpha);
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), getHeight());
            canvas.drawCircle(touch.x, touch.y, radius, paint);
            canvas.restore();
        }
    }

    private boolean inScrollingContainer() {
        for (ViewParent p = getParent(); p instanceof ViewGroup; p = p.getParent()) {
            if (((ViewGroup) p).shouldDelayChildPressedState()) {
                return true;
            }
        }
        return false;
    }

    private float endRadius() {
        float dx = Math.max(touch.x, getWidth() - touch.x);
        float dy = Math.max(touch.y, getHeight() - touch.y);
        return (float) Math.sqrt(dx * dx + dy * dy) * 1.2f;
    }

    /** Grows the ripple to the far corner and fades it; then runs endAction (the click), if any. */
    public void OooO0o(final Runnable endAction) {
        if (rippleAnimator != null) {
            rippleAnimator.cancel();
        }
        rippleAnimator = ObjectAnimator.ofFloat(this, new RippleProperty(null, Float.class, "radius", 0), radius, endRadius());
        rippleAnimator.setDuration(DURATION);
        rippleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setRadius(0);
                if (endAction != null) {
                    endAction.run();
                }
            }
        });
        rippleAnimator.start();
    }

    /** Drops a press that is still waiting for the tap timeout. */
    public void OooO0OO() {
        if (pendingPress != null) {
            removeCallbacks(pendingPress);
            prepressed = false;
        }
    }

    /** The nearest AdapterView above this layout, or null. */
    public AdapterView OooO0o0() {
        for (ViewParent p = getParent(); p != null; p = p.getParent()) {
            if (p instanceof AdapterView) {
                return (AdapterView) p;
            }
        }
        return null;
    }

    /** True when the last long press was taken by the child. */
    public static boolean BsUTWEAMAI(MaterialRippleLayout layout) {
        return layout.hasPerformedLongPress;
    }

    public static void R7N8DF4OVS(MaterialRippleLayout layout, boolean performedLongPress) {
        layout.hasPerformedLongPress = performedLongPress;
    }

    /** True when taps are sent as item clicks of an AdapterView further up. */
    public static boolean Wja3o2vx62(MaterialRippleLayout layout) {
        return layout.rippleInAdapter && layout.OooO0o0() != null;
    }

    /** The wrapped child. */
    public static View HISPj7KHQ7(MaterialRippleLayout layout) {
        return layout.childView;
    }

    /** True when a held press shows a ripple before the finger lifts. */
    public static boolean cWbN6pumKk(MaterialRippleLayout layout) {
        return layout.rippleHover;
    }

    /** Shows the held-press ripple at the touch point. */
    public static void DxDJysLV5r(MaterialRippleLayout layout) {
        layout.setRadius(layout.endRadius() / 4f);
    }

    /** The press has started, so it no longer waits. */
    public static void eyd3OXAZgV(MaterialRippleLayout layout) {
        layout.prepressed = false;
    }

    public static float OooO0O0(MaterialRippleLayout layout) {
        return layout.radius;
    }
}
