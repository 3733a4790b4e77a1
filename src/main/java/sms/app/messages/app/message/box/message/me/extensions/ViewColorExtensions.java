package sms.app.messages.app.message.box.message.me.extensions;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Colour setters that take a colour resource id and resolve it against the view's own context.
 */
public final class ViewColorExtensions {
    private ViewColorExtensions() {
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
