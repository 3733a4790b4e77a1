package sms.app.messages.app.message.box.message.me.presenter.home.activity

import android.content.Intent
import android.os.Bundle
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.Wja3o2vx62
import com.google.android.material.datepicker.cWbN6pumKk
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.calendar.CalendarUtils
import sms.app.messages.app.message.box.message.me.menu.BaseActivity

class DateRangePickerDialogActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = cWbN6pumKk(RangeDateSelector())
        builder.Wja3o2vx62 = R.style.ThemeOverlay_MaterialComponents_MaterialCalendar
        val constraintsBuilder = Wja3o2vx62()
        // The validator is anchored at CalendarUtils' today time, so dates after it cannot be
        // picked.
        constraintsBuilder.eyd3OXAZgV(DateValidatorPointBackward(CalendarUtils.getTodayCalendar().timeInMillis))
        builder.eyd3OXAZgV = constraintsBuilder.HISPj7KHQ7()
        val lhs = builder.HISPj7KHQ7()
        lhs.show(supportFragmentManager, "RangePicker")
        // The caller only gets RESULT_OK with an empty Intent; the selected range is not returned.
        lhs.OooO0o {
            setResult(RESULT_OK, Intent())
            finish()
        }
        // The other two callbacks finish without setResult, so the caller sees RESULT_CANCELED.
        lhs.OooO0o0 {
            finish()
        }
        lhs.OooO0Oo {
            finish()
        }
    }
}
