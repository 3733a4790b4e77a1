/*
 * Chains a time picker after the date picker. Once a date is chosen, it opens a MaterialTimePicker
 * preset to the stored calendar's time, and the picker's confirm button hands the chosen date and
 * time to ScheduleDatePickerListener.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity;
import sms.app.messages.app.message.box.message.me.rewarddialog.DismissListener;

public final class SchedulePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final ScheduleDatePickerDialogActivity activity;

    public SchedulePickerListener(Calendar calendar, ScheduleDatePickerDialogActivity activity) {
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        int requestCode = ScheduleDatePickerDialogActivity.requestCode;
        ScheduleDatePickerDialogActivity activity = this.activity;
        Calendar calendar = this.calendar;
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so a calendar at 14:05 opens the
        // picker at hour 14, minute 5.
        MaterialTimePicker timePicker = new MaterialTimePicker.Builder()
                .setHour(calendar.get(11))
                .setMinute(calendar.get(12))
                .build();
        // Cancelling the time picker finishes the activity through FinishOnCancelListener, whose
        // mode does not change the outcome.
        timePicker.addOnCancelListener(new FinishOnCancelListener(activity, 1));
        // The date parts arrive from DatePicker with a zero-based month and are passed on
        // unchanged.
        timePicker.addOnPositiveButtonClickListener(new ScheduleDatePickerListener(timePicker, calendar, year, month, dayOfMonth, activity));
        timePicker.addOnDismissListener(new DismissListener(activity, 3));
        timePicker.show(activity.getSupportFragmentManager(), "frag");
    }
}
