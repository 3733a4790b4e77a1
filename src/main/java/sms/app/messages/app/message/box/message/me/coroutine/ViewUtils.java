package sms.app.messages.app.message.box.message.me.coroutine;

import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers on views.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * Gives view the width and height in its layout params and asks for a new layout.
     */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
