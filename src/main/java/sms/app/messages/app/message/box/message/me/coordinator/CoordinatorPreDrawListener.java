/*
 * Hooks a coordinator layout into the view tree's pre-draw pass, so its child-change handling runs
 * with argument 0 before each frame is drawn.
 */
package sms.app.messages.app.message.box.message.me.coordinator;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayoutAccess;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        CoordinatorLayoutAccess.onChildViewsChanged(this.coordinatorLayout, 0);
        // Returning true lets the pending draw go ahead instead of cancelling it.
        return true;
    }
}
