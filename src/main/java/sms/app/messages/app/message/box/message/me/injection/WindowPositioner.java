/*
 * Exposes a window's horizontal position as a PositionHandler property. getX reads layoutParams.x,
 * and setX writes that field and then asks the WindowManager to relayout the anchor's view group.
 */
package sms.app.messages.app.message.box.message.me.injection;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import sms.app.messages.app.message.box.message.me.factory.WindowAnchor;
import sms.app.messages.app.message.box.message.me.dispatch.TaggedCallback;

public final class WindowPositioner extends PositionHandler {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final WindowAnchor anchor;

    public WindowPositioner(View view, TaggedCallback listener, WindowManager.LayoutParams params, WindowManager windowManager, WindowAnchor anchor) {
        super(view, listener);
        layoutParams = params;
        this.windowManager = windowManager;
        this.anchor = anchor;
    }

    @Override
    public final float getX() {
        return layoutParams.x;
    }

    // Moves the attached window horizontally and applies the new layout.
    @Override
    public final void setX(float value) {
        // The cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3; a later getX
        // returns the truncated value.
        layoutParams.x = (int) value;
        // The view group is fetched from the anchor on every call instead of being stored.
        ViewGroup viewGroup = anchor.getViewGroup();
        windowManager.updateViewLayout(viewGroup, layoutParams);
    }
}
