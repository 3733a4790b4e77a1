package sms.app.messages.app.message.box.message.me.menu;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/**
 * Sets the languages of the app (AppCompat keeps them and recreates the screens).
 */
public final class LocaleSettings {
    private LocaleSettings() {
    }

    public static void applyLocales(LocaleListCompat locales) {
        AppCompatDelegate.setApplicationLocales(locales);
    }
}
