package sms.app.messages.app.message.box.message.me.calendar

import java.util.Calendar

/** Calendar helpers of the home date-range filter. */
object CalendarUtils {
    /** A calendar set to the current moment, the latest point the range picker accepts. */
    @JvmStatic
    fun getTodayCalendar(): Calendar = Calendar.getInstance()
}
