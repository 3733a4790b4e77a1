/*
 * Shows a Material date-range picker as this activity's only content: onCreate builds the dialog,
 * restricts it, shows it, and wires its three exits. Confirm, the negative button and cancel all
 * finish the activity. Only confirm sets RESULT_OK with the range, so the other two leave the
 * default canceled result.
 */
package sms.app.messages.app.message.box.message.me.presenter.home.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.calendar.CalendarUtils
import sms.app.messages.app.message.box.message.me.menu.BaseActivity

class DateRangePickerDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar)
        val constraintsBuilder = CalendarConstraints.Builder()
        // The backward validator disables every day after the instant given by
        // CalendarUtils.getTodayCalendar(), so neither end of the range can be set past that
        // point.
        constraintsBuilder.setValidator(DateValidatorPointBackward.before(CalendarUtils.getTodayCalendar().timeInMillis))
        builder.setCalendarConstraints(constraintsBuilder.build())
        val lhs = builder.build()
        lhs.show(supportFragmentManager, "RangePicker")
        // The caller gets RESULT_OK with the picked range as "startDate" and "endDate" (UTC millis).
        lhs.addOnPositiveButtonClickListener { range ->
            setResult(RESULT_OK, Intent().putExtra("startDate", range.first ?: 0L).putExtra("endDate", range.second ?: 0L))
            finish()
        }
        lhs.addOnNegativeButtonClickListener {
            finish()
        }
        lhs.addOnCancelListener {
            finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_RESULT = 0
    }
}
