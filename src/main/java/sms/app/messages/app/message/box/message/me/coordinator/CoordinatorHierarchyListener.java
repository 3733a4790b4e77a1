/*
 * Keeps a coordinator layout informed when its children change, while still passing hierarchy
 * events on to any listener the layout holds. Both callbacks look up that pass-through listener
 * through CoordinatorLayoutAccess and skip it when it is null.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View child) {
        // Additions are only forwarded; the layout's own child-change handling is not triggered
        // here.
        ViewGroup.OnHierarchyChangeListener passThroughListener = CoordinatorLayoutAccess.getPassThroughListener(this.coordinatorLayout);
        if (passThroughListener != null) {
            passThroughListener.onChildViewAdded(view, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View child) {
        CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
        // On removal the layout's child-change handling runs first, before the event is forwarded
        // to the pass-through listener.
        CoordinatorLayoutAccess.onChildViewsChanged(coordinatorLayout, 2);
        ViewGroup.OnHierarchyChangeListener passThroughListener = CoordinatorLayoutAccess.getPassThroughListener(coordinatorLayout);
        if (passThroughListener != null) {
            passThroughListener.onChildViewRemoved(view, child);
        }
    }
}
