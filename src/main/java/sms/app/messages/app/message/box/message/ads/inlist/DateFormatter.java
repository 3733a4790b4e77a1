package sms.app.messages.app.message.box.message.ads.inlist;

import android.content.Context;
import android.text.format.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.utils.Comparisons;

/**
 * Formats message, conversation and backup dates. The closer a date is to now, the shorter the
 * text; hours follow the device's 12/24-hour setting.
 */
public final class DateFormatter {
    private final Context context;
    private final PreferenceStore preferences;

    public DateFormatter(Context context, PreferenceStore preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    public final SimpleDateFormat getFormatter(String pattern) {
        String formattedPattern = pattern;
        if (DateFormat.is24HourFormat(this.context)) {
            formattedPattern = pattern.replace("h", "HH").replace(" a", "");
        }
        return new SimpleDateFormat(formattedPattern, Locale.getDefault());
    }

    private static Calendar calendarOf(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar;
    }

    /** Conversation list date: the time today, the weekday this week, the day this year, else the full date. */
    public final String format(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendarOf(date);
        String pattern = Comparisons.isSameDay(now, then) ? "h:mm a"
                : Comparisons.isSameWeek(now, then) ? "E"
                : Comparisons.isSameYear(now, then) ? "MMM d" : "MM/d/yy";
        return getFormatter(pattern).format(then.getTime());
    }

    /** Message date: the time today, with the weekday this week, with the day this year, else with the year. */
    public final String formatDate(long date) {
        Calendar now = Calendar.getInstance();
        Calendar then = calendarOf(date);
        String pattern = Comparisons.isSameDay(now, then) ? "h:mm a"
                : Comparisons.isSameWeek(now, then) ? "E h:mm a"
                : Comparisons.isSameYear(now, then) ? "MMM d, h:mm a" : "MMM d yyyy, h:mm a";
        return getFormatter(pattern).format(then.getTime());
    }

    public final String formatTime(long date) {
        return getFormatter("h:mm a").format(calendarOf(date).getTime());
    }

    public final String subtitle(long date) {
        return getFormatter("MMM d yyyy, h:mm a").format(calendarOf(date).getTime());
    }

    public final String getDetailedTimestamp(long date) {
        return getFormatter("M/d/y, h:mm:ss a").format(calendarOf(date).getTime());
    }
}
