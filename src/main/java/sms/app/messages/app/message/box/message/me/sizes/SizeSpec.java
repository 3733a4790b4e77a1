package sms.app.messages.app.message.box.message.me.sizes;

import android.view.ViewGroup;

/**
 * A size a view takes: width and height in pixels, the layout params that give them, and its
 * start and end padding.
 */
public interface SizeSpec {
    int getWidth();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    /** Padding at the start edge. */
    int getFabExtent();

    /** Padding at the end edge. */
    int getFabMargin();
}
