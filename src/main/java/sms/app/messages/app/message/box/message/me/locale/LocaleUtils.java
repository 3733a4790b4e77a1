package sms.app.messages.app.message.box.message.me.locale;

import androidx.core.text.TextUtilsCompat;

import java.util.Locale;

/**
 * Locale helpers for list layouts: 1 is right-to-left, 0 left-to-right.
 */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    public static int layoutDirection(Locale locale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale);
    }
}
