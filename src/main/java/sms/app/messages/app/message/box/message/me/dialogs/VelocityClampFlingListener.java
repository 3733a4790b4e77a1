/*
 * Caps vertical fling speed on the RateUsFeedbackDialog list at MAX_VELOCITY pixels per second.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import androidx.recyclerview.widget.RecyclerView;

public final class VelocityClampFlingListener extends RecyclerView.OnFlingListener {

    private static final int MAX_VELOCITY = 8000;
    public final RateUsFeedbackDialog controller;

    public VelocityClampFlingListener(RateUsFeedbackDialog rateUsFeedbackDialog) {
        this.controller = rateUsFeedbackDialog;
    }

    // Flings faster than MAX_VELOCITY are replaced by a fling at MAX_VELOCITY.
    @Override
    public final boolean onFling(int i, int i2) {
        if (Math.abs(i2) <= MAX_VELOCITY) {
            // Returning false lets RecyclerView run slower flings itself.
            return false;
        }
        // Signum keeps the direction, so a fling of -12000 becomes -8000, and horizontal velocity
        // passes through unchanged; returning true stops the default fling.
        RateUsFeedbackDialog.getBinding(this.controller).recyclerView.fling(i, (int) Math.signum((double) i2) * MAX_VELOCITY);
        return true;
    }
}
