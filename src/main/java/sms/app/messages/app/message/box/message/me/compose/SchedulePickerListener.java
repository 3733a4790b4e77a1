package sms.app.messages.app.message.box.message.me.compose;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.google.android.material.timepicker.BsUTWEAMAI;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ScheduleDatePickerDialogActivity;
import sms.app.messages.app.message.box.message.me.rewarddialog.DismissListener;

/**
 * Once a date is chosen, opens a time picker seeded with the calendar's current hour and minute,
 * then carries the date on to the time listener.
 */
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
        BsUTWEAMAI builder = new BsUTWEAMAI();
        Calendar calendar = this.calendar;
        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
        builder.OooO00o(calendar.get(11));
        builder.OooO0Oo();
        builder.OooO0OO();
        builder.OooO0O0(calendar.get(12));
        MaterialTimePicker timePicker = new MaterialTimePicker();

        // The keys must match those MaterialTimePicker reads from its arguments.
        Bundle bundle = new Bundle();
        bundle.putParcelable("TIME_PICKER_TIME_MODEL", BsUTWEAMAI.HISPj7KHQ7(builder));
        // Nullable entries are put only when present; unboxing a null input mode for putInt would
        // throw.
        if (BsUTWEAMAI.Wja3o2vx62(builder) != null) {
            bundle.putInt("TIME_PICKER_INPUT_MODE", BsUTWEAMAI.Wja3o2vx62(builder));
        }

        bundle.putInt("TIME_PICKER_TITLE_RES", BsUTWEAMAI.eyd3OXAZgV(builder));
        if (BsUTWEAMAI.DxDJysLV5r(builder) != null) {
            bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", BsUTWEAMAI.DxDJysLV5r(builder));
        }

        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", BsUTWEAMAI.BsUTWEAMAI(builder));
        if (BsUTWEAMAI.R7N8DF4OVS(builder) != null) {
            bundle.putCharSequence("TIME_PICKER_POSITIVE_BUTTON_TEXT", BsUTWEAMAI.R7N8DF4OVS(builder));
        }

        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", BsUTWEAMAI.cWbN6pumKk(builder));
        if (BsUTWEAMAI.SJowARcXwM(builder) != null) {
            bundle.putCharSequence("TIME_PICKER_NEGATIVE_BUTTON_TEXT", BsUTWEAMAI.SJowARcXwM(builder));
        }

        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", BsUTWEAMAI.OyIbF7L6XB(builder));
        timePicker.setArguments(bundle);
        // Cancelling the time picker finishes the activity.
        timePicker.addOnCancelListener(new FinishOnCancelListener(activity, 1));
        // DatePicker months are zero-based, so month runs 0 to 11 here.
        timePicker.OooO0oo(new ScheduleTimeListener(timePicker, calendar, year, month, dayOfMonth, activity));
        timePicker.OooO0oO(new DismissListener(activity, 3));
        timePicker.show(activity.getSupportFragmentManager(), "frag");
    }
}
