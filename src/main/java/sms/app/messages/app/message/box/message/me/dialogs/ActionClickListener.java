/*
 * Routes a click to one of three static RateUsFeedbackDialog handlers, chosen by the id fixed at
 * construction, so one listener class serves several buttons.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.view.View;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final int id;
    public final RateUsFeedbackDialog controller;

    public ActionClickListener(RateUsFeedbackDialog rateUsFeedbackDialog, int i) {
        this.id = i;
        this.controller = rateUsFeedbackDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 exits and 1 submits the rating; any other id, such as 2 or -1, falls through to the
        // later handler.
        switch (this.id) {
            case 0:
                RateUsFeedbackDialog.onExitClicked(this.controller);
                return;
            case 1:
                RateUsFeedbackDialog.onRatingSubmit(this.controller);
                return;
            default:
                RateUsFeedbackDialog.onLaterClicked(this.controller);
                return;
        }
    }
}
