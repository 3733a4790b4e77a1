/*
 * Gesture listener whose behaviour depends on a mode fixed at construction. In mode 0 it drives
 * the MaterialRippleLayout held in view, and in any other mode it uses the SimpleOnGestureListener
 * defaults. The cast to MaterialRippleLayout happens only inside the mode 0 branches, so other
 * modes can be given any ViewGroup.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ViewGroup view;
    public final int mode;

    public RippleGestureListener(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.view = viewGroup;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Mode 0 passes false to R7N8DF4OVS on each down event, then still returns the
                // default result.
                MaterialRippleLayout.R7N8DF4OVS((MaterialRippleLayout) this.view, false);
                return super.onDown(motionEvent);
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Both branches call the default, so onFling behaves the same in every mode.
        switch (this.mode) {
            case 1:
                return super.onFling(motionEvent, motionEvent2, f, f2);
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // The result of performLongClick on the HISPj7KHQ7 view is passed to R7N8DF4OVS,
                // the same call that onDown in mode 0 feeds with false.
                MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) this.view;
                //noinspection ConstantConditions
                MaterialRippleLayout.R7N8DF4OVS(materialRippleLayout, MaterialRippleLayout.HISPj7KHQ7(materialRippleLayout).performLongClick());
                // The layout goes on only when BsUTWEAMAI is true: it calls OooO0o(null) if
                // cWbN6pumKk also holds, then always calls OooO0OO.
                if (MaterialRippleLayout.BsUTWEAMAI(materialRippleLayout)) {
                    if (MaterialRippleLayout.cWbN6pumKk(materialRippleLayout)) {
                        materialRippleLayout.OooO0o(null);
                    }
                    materialRippleLayout.OooO0OO();
                    return;
                }
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }
}
