/*
 * Supplies a base for coordinator behaviors in which every hook has a harmless default, so a
 * subclass overrides only the callbacks it needs. Query hooks return false, lifecycle and scroll
 * hooks do nothing, and state saving hands back the platform's empty saved state. The one hook
 * with real work is onNestedScrollConsumed, which reports all leftover scroll as taken.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {
    }

    /**
     * The int argument is ignored, so this constructor behaves exactly like the no-argument one.
     */
    public CoordinatorBehavior(int i) {
    }

    /**
     * Defaults to false, so a subclass that does not override this never reports its child as
     * dirty.
     */
    public boolean isDirtyView(final View child) {
        return false;
    }

    public void onAttachedToLayout(final CoordinatorLayout coordinatorLayout, final View view) {
    }

    public void onAttachedToLayoutParams(final CoordinatorLayout.LayoutParams layoutParams) {
    }

    public void onDetachedFromLayout() {
    }

    /**
     * Returns false by default, reporting no change to the child after its dependency changed.
     */
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final View child, final View dependency) {
        return false;
    }

    public boolean onGetChildRect(final View child, final Rect rect) {
        return false;
    }

    public boolean onInterceptTouchEvent(final CoordinatorLayout parent, final View child, final MotionEvent ev) {
        return false;
    }

    public boolean onLayoutChild(final CoordinatorLayout parent, final View child,
                                 final int layoutDirection) {
        return false;
    }

    public boolean onMeasureChild(final CoordinatorLayout parent, final View child, final int parentWidthMeasureSpec,
                                  final int widthUsed, final int parentHeightMeasureSpec) {
        return false;
    }

    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target,
                                  final int dx, final int dy, final int[] consumed, final int type) {
    }

    public void onNestedScrollConsumed(final CoordinatorLayout coordinatorLayout, final View child, final int dyConsumed,
                                       final int dxUnconsumed, final int dyUnconsumed, final int[] consumed) {
        // Adds the unconsumed distances onto what is already recorded, so consumed needs at least
        // two slots. With consumed {2,0}, dxUnconsumed 3 and dyUnconsumed 5, it ends as {5,5}.
        // dyConsumed is not used.
        consumed[0] += dxUnconsumed;
        consumed[1] += dyUnconsumed;
    }

    public boolean onRequestChildRectangleOnScreen(final CoordinatorLayout parent, final View child, final Rect rectangle,
                                                   final boolean immediate) {
        return false;
    }

    public void onRestoreChildState(final View child, final Parcelable parcelable) {
    }

    public Parcelable onSaveChildState(final View child) {
        // Returns the shared empty state rather than null, so callers get a non-null Parcelable
        // even when nothing is saved.
        return View.BaseSavedState.EMPTY_STATE;
    }

    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target,
                                       final int axes, final int type) {
        return false;
    }

    public void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target,
                                   final int type) {
    }

    public boolean onTouchEvent(final CoordinatorLayout parent, final View child, final MotionEvent ev) {
        return false;
    }

    /**
     * By default no view is declared a dependency of any child.
     */
    public boolean layoutDependsOnView(final View child, final View dependency) {
        return false;
    }
}
