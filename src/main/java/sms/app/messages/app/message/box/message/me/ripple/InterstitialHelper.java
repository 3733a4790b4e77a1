/*
 * Runnable that calls eyd3OXAZgV and then replays a stored MotionEvent on the view returned by
 * HISPj7KHQ7, with long-click turned off first and the view marked pressed afterwards; DxDJysLV5r
 * runs last, only when cWbN6pumKk is true.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public final class InterstitialHelper implements Runnable {
    public final MaterialRippleLayout layout;
    private final MotionEvent event;

    public InterstitialHelper(MaterialRippleLayout materialRippleLayout, MotionEvent motionEvent) {
        event = motionEvent;
        layout = materialRippleLayout;
    }

    @Override
    public void run() {
        MaterialRippleLayout.eyd3OXAZgV(layout);
        // Long-click is turned off before the event is passed on, so the replayed touch does not
        // also start a long click on that view.
        MaterialRippleLayout.HISPj7KHQ7(layout).setLongClickable(false);
        MaterialRippleLayout.HISPj7KHQ7(layout).onTouchEvent(event);
        MaterialRippleLayout.HISPj7KHQ7(layout).setPressed(true);
        if (MaterialRippleLayout.cWbN6pumKk(layout)) {
            MaterialRippleLayout.DxDJysLV5r(layout);
        }
    }
}
