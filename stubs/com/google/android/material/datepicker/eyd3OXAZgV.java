/*
 * Stand-in for the invalid-format error of Material 1.12.0's DateFormatTextWatcher, under the
 * obfuscated name the app's merged runnables call (me.scheduling.DelegatingRunnable, case 12). In the
 * served library that work is the body of the watcher's setErrorCallback, the private
 * lambda$new$0(String) of the package-private DateFormatTextWatcher, which nothing outside that
 * class can call; this does the same: it shows the date field's error with the expected pattern and
 * today's date as an example.
 */
package com.google.android.material.datepicker;

import android.content.Context;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.util.Date;

public final class eyd3OXAZgV {
    private final TextInputLayout textInputLayout;
    private final DateFormat dateFormat;

    public eyd3OXAZgV(TextInputLayout textInputLayout, DateFormat dateFormat) {
        this.textInputLayout = textInputLayout;
        this.dateFormat = dateFormat;
    }

    /** Shows the error of a date typed in another format than formatString. */
    public static void HISPj7KHQ7(eyd3OXAZgV watcher, String formatString) {
        Context context = watcher.textInputLayout.getContext();
        String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
        String useLine = String.format(context.getString(R.string.mtrl_picker_invalid_format_use),
                formatString.replace(' ', '\u00A0'));
        String today = watcher.dateFormat.format(new Date(UtcDates.getTodayCalendar().getTimeInMillis()));
        String exampleLine = String.format(context.getString(R.string.mtrl_picker_invalid_format_example),
                today.replace(' ', '\u00A0'));
        watcher.textInputLayout.setError(invalidFormat + "\n" + useLine + "\n" + exampleLine);
    }
}
