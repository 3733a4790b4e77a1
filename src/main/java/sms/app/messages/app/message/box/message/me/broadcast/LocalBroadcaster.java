package sms.app.messages.app.message.box.message.me.broadcast;

import android.view.View;

/**
 * Answers whether a view is laid out right to left.
 */
public final class LocalBroadcaster {
    private LocalBroadcaster() {
    }

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
