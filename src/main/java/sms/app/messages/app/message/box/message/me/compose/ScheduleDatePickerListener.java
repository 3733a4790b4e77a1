/*
 * Confirms a scheduled date and time. On click it combines the date chosen earlier with the hour
 * and minute from the time picker and writes them into the shared Calendar. It then returns the
 * resulting epoch milliseconds under the dateandtime extra with RESULT_OK and finishes the dialog
 * activity.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.content.Intent;
import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity;

public final class ScheduleDatePickerListener implements View.OnClickListener {

    public final Calendar calendar;
    public final int day;
    public final ScheduleDatePickerDialogActivity activity;
    /**
     * Zero-based month as Calendar.set expects, so January is 0.
     */
    public final int month;
    public final MaterialTimePicker picker;
    public final int year;

    public ScheduleDatePickerListener(MaterialTimePicker picker, Calendar calendar, int year, int month, int day, ScheduleDatePickerDialogActivity scheduleDatePickerDialogActivity) {
        this.picker = picker;
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.day = day;
        this.activity = scheduleDatePickerDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialTimePicker timePicker = picker;
        Intrinsics.checkNotNullParameter(timePicker, "$picker");
        ScheduleDatePickerDialogActivity scheduleDatePickerDialogActivity = activity;
        Intrinsics.checkNotNullParameter(scheduleDatePickerDialogActivity, "this$0");
        int hour = timePicker.getHour();
        int minute = timePicker.getMinute();
        // Fields 1, 2, 5, 11 and 12 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY and MINUTE. Seconds
        // and milliseconds keep whatever the calendar already held.
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(11, hour);
        calendar.set(12, minute);
        Intent intent = new Intent();
        intent.putExtra("dateandtime", calendar.getTimeInMillis());
        // -1 is RESULT_OK, the code the caller's result handler checks before reading the extra.
        scheduleDatePickerDialogActivity.setResult(-1, intent);
        scheduleDatePickerDialogActivity.finish();
    }
}
