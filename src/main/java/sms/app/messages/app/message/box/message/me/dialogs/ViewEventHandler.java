/*
 * Hands each window-insets dispatch for a view to RateUsFeedbackDialog.onApplyWindowInsets, with
 * the same view and insets, so the dialog code decides what to do with them.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.view.View;

import sms.app.messages.app.message.box.message.me.ui.Marker;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewEventHandler implements OnApplyWindowInsetsListener, Marker {
    public final RateUsFeedbackDialog controller;

    public ViewEventHandler(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.controller = rateUsFeedbackDialog;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat viewWrapper) {
        RateUsFeedbackDialog.onApplyWindowInsets(this.controller, view, viewWrapper);
        // The insets are returned unchanged, so nothing is consumed here and they pass on as they
        // came.
        return viewWrapper;
    }
}
