/*
 * Finishes the schedule picker activity when a dialog is cancelled, so backing out of the picker
 * closes the whole screen.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.app.Activity;
import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final ScheduleDatePickerDialogActivity activity;

    public FinishOnCancelListener(ScheduleDatePickerDialogActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int mode = this.mode;
        Activity activity = this.activity;
        // Both branches end the same way, so any mode value, such as the 1 passed by the time
        // picker, finishes the activity.
        switch (mode) {
            case 0: {
                int requestCode = ScheduleDatePickerDialogActivity.requestCode;
                activity.finish();
                return;
            }
            default: {
                int requestCode = ScheduleDatePickerDialogActivity.requestCode;
                activity.finish();
                return;
            }
        }
    }
}
