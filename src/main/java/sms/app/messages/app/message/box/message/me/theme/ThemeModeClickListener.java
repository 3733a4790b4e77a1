/*
 * One click listener class serves each control of the theme-mode screen, and the int action given
 * at construction picks what a click does. A theme click logs an analytics event, writes the mode
 * number under the "themeMode" preference key, and then hands the same number to the activity, so
 * the stored and applied values match (0, 1 or 2). Storing comes before applying in every theme
 * branch.
 */
package sms.app.messages.app.message.box.message.me.theme;

import android.view.View;

import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.presenter.thememode.ThemeModeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeModeClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; every value other than 0, 1 and 2 falls into the back-press branch.
     */
    public final int action;

    public final ThemeModeActivity activity;

    public ThemeModeClickListener(ThemeModeActivity themeModeActivity, int i5) {
        this.action = i5;
        this.activity = themeModeActivity;
    }

    // Actions 0, 1 and 2 store and apply the system, day and night theme; any other action goes back.
    @Override
    public final void onClick(View view) {
        int i5 = this.action;
        ThemeModeActivity themeModeActivity = this.activity;
        switch (i5) {
            case 0:
                int MODE_SYSTEM = ThemeModeActivity.MODE_SYSTEM;
                // Throws if the activity was passed as null, before any event is logged or
                // preference written.
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");

                AppAnalytics.logPrefixedEvent("theme_system", "click", "theme_mode", false);
                themeModeActivity.getAppPrefs().writeInt(0, "themeMode");
                themeModeActivity.setThemeMode(0);
                break;
            case 1:
                int MODE_SYSTEM2 = ThemeModeActivity.MODE_SYSTEM;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");

                AppAnalytics.logPrefixedEvent("theme_day", "click", "theme_mode", false);
                themeModeActivity.getAppPrefs().writeInt(1, "themeMode");
                themeModeActivity.setThemeMode(1);
                break;
            case 2:
                int MODE_SYSTEM3 = ThemeModeActivity.MODE_SYSTEM;
                Intrinsics.checkNotNullParameter(themeModeActivity, "this$0");

                AppAnalytics.logPrefixedEvent("theme_night", "click", "theme_mode", false);
                themeModeActivity.getAppPrefs().writeInt(2, "themeMode");
                themeModeActivity.setThemeMode(2);
                break;
            default:
                // Back navigation is left to a static helper on the activity; nothing is logged or
                // stored on this path.
                ThemeModeActivity.handleBackPress(themeModeActivity);
                break;
        }
    }
}
