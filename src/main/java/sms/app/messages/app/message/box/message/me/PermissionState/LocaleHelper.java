package sms.app.messages.app.message.box.message.me.PermissionState;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * Turns a language tag such as "pt" or "en-US" into locales.
 */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    public static LocaleListCompat toLocales(String languageTag) {
        return LocaleListCompat.forLanguageTags(languageTag);
    }

    public static Locale localeFor(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }
}
