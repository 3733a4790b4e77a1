package sms.app.messages.app.message.box.message.me.dialogs;

import android.view.View;

import sms.app.messages.app.message.box.message.me.ui.Marker;
import sms.app.messages.app.message.box.message.core.views.ViewProcessor;
import sms.app.messages.app.message.box.message.core.views.ViewWrapper;

/**
 * Forwards window insets to the rate-us dialog's handler, then returns the same wrapper object it
 * was given.
 */
public final class ViewEventHandler implements ViewProcessor, Marker {
    public final RateUsFeedbackDialog controller;

    public ViewEventHandler(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.controller = rateUsFeedbackDialog;
    }

    @Override // sms.app.messages.app.message.box.message.core.views.ViewProcessor
    public final ViewWrapper process(View view, ViewWrapper viewWrapper) {
        RateUsFeedbackDialog.onApplyWindowInsets(this.controller, view, viewWrapper);
        return viewWrapper;
    }
}
