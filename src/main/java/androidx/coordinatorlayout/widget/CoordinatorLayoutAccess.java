package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

/**
 * Reaches the package-private members of CoordinatorLayout that the app's copies of its hierarchy
 * and pre-draw listeners (me/coordinator) use.
 */
public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }

    public static ViewGroup.OnHierarchyChangeListener getPassThroughListener(CoordinatorLayout layout) {
        return layout.mOnHierarchyChangeListener;
    }
}
