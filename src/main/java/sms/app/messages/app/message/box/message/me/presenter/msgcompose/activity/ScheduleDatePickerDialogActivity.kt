package sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar
import sms.app.messages.app.message.box.message.me.compose.FinishOnCancelListener
import sms.app.messages.app.message.box.message.me.compose.SchedulePickerListener

/**
 * Dialog-only screen that picks the send time of a scheduled message: a date picker from today on,
 * then the time picker (SchedulePickerListener). The chosen time goes back as extra "dateandtime";
 * cancelling either picker finishes without a result.
 */
class ScheduleDatePickerDialogActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            this, SchedulePickerListener(calendar, this),
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.datePicker.minDate = calendar.timeInMillis
        dialog.setOnCancelListener(FinishOnCancelListener(this, 0))
        dialog.show()
    }

    companion object {
        @JvmField
        var requestCode: Int = 0
    }
}
