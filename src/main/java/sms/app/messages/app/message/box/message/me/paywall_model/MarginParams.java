package sms.app.messages.app.message.box.message.me.paywall_model;

import android.view.ViewGroup;

/**
 * Wrap-content layout params whose margins the caller sets (setMargins) before handing them to a
 * view; the parent converts them to its own kind.
 */
public final class MarginParams extends ViewGroup.MarginLayoutParams {
    public MarginParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
