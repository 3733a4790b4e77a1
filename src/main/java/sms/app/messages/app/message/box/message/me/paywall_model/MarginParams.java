package sms.app.messages.app.message.box.message.me.paywall_model;

import android.view.ViewGroup;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Wrap-content layout params whose margins the caller sets (setMargins) before handing them to a
 * view in a LinearLayoutCompat (the status line of message_list_item_in_trans); a parent keeps the
 * params a view is given, so they are of that parent's kind.
 */
public final class MarginParams extends LinearLayoutCompat.LayoutParams {
    public MarginParams() {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
