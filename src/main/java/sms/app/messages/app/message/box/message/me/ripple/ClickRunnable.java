/*
 * Runnable that delivers a click for a MaterialRippleLayout. It does nothing when BsUTWEAMAI is
 * true. Otherwise it reports an item click to a parent AdapterView, or to the AdapterView from
 * OooO0o0 when Wja3o2vx62 holds, and in every other case calls performClick on the view from
 * HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

public final class ClickRunnable implements Runnable {
    public final MaterialRippleLayout layout;

    public ClickRunnable(MaterialRippleLayout materialRippleLayout) {
        layout = materialRippleLayout;
    }

    @Override
    public void run() {
        // Stays 0 when the adapter is null, so the item click then reports id 0.
        long itemId = 0;
        if (MaterialRippleLayout.BsUTWEAMAI(layout)) {
            return;
        }
        if (layout.getParent() instanceof AdapterView) {
            AdapterView adapterView = (AdapterView) layout.getParent();
            int positionForView = adapterView.getPositionForView(layout);
            if (adapterView.getAdapter() != null) {
                itemId = adapterView.getAdapter().getItemId(positionForView);
            }
            // getPositionForView returns -1 (AdapterView.INVALID_POSITION) when the layout is not
            // found in the list, and the click is skipped then.
            if (positionForView != -1) {
                adapterView.performItemClick(layout, positionForView, itemId);
            }
        } else if (MaterialRippleLayout.Wja3o2vx62(layout)) {
            // Same lookup as the first branch, but on the AdapterView returned by OooO0o0, because
            // the direct parent is not an AdapterView here.
            AdapterView parentAdapter = layout.OooO0o0();
            int positionForView2 = parentAdapter.getPositionForView(layout);
            if (parentAdapter.getAdapter() != null) {
                itemId = parentAdapter.getAdapter().getItemId(positionForView2);
            }
            if (positionForView2 != -1) {
                parentAdapter.performItemClick(layout, positionForView2, itemId);
            }
        } else {
            MaterialRippleLayout.HISPj7KHQ7(layout).performClick();
        }
    }
}
