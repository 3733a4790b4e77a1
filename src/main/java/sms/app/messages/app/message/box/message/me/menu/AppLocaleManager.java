package sms.app.messages.app.message.box.message.me.menu;

import java.util.Locale;

/**
 * Applies the app language chosen by the user to the process.
 */
public final class AppLocaleManager {
    private AppLocaleManager() {
    }

    public static void applyLocale(Locale locale) {
        if (locale != null) {
            Locale.setDefault(locale);
        }
    }
}
