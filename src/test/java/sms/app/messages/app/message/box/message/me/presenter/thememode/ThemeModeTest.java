/*
 * Robolectric test of the theme screen reached from Settings' night row. It checks that the day,
 * night and system rows each show their label and a picture, then taps the night card. After the
 * tap it checks the stored "themeMode" value, AppCompat's default night mode, the row's activated
 * mark and the summary Settings shows after resuming. An @After step resets the process-wide
 * default night mode, since setDefaultNightMode is static and the dark mode set here would
 * otherwise carry into other tests.
 */
package sms.app.messages.app.message.box.message.me.presenter.thememode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

/**
 * The theme screen, opened from Settings, names and pictures each mode; picking a row
 * stores the mode and applies the matching night mode, which Settings then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeTest {

    @After
    public void restoreNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void settingsOpensTheModesAndTheDarkRowStoresAndAppliesDarkMode() throws Exception {
        AppRun.awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        // The Settings controller is kept, not just its activity, so it can be paused and resumed
        // at the end.
        ActivityController<SettingsActivity> settings = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class));
        settings.get().findViewById(R.id.night).performClick();
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(ThemeModeActivity.class.getName(), opened.getComponent().getClassName());

        ThemeModeActivity screen = AppRun.launch(ThemeModeActivity.class, opened).get();
        // Each row holds a label view id, the string it must show and the image view id that must
        // hold a drawable.
        int[][] rows = {{R.id.tvDayMode, R.string.day_mode, R.id.ivDayBG}, {R.id.tvNightMode, R.string.night_mode, R.id.ivNightBG},
                {R.id.tvSystemMode, R.string.system_mode, R.id.ivSystemBG}};
        for (int[] row : rows) {
            assertEquals(context.getString(row[1]), ((TextView) screen.findViewById(row[0])).getText().toString());
            assertNotNull(((ImageView) screen.findViewById(row[2])).getDrawable());
        }
        // The click applies the mode at once; AppCompat then recreates the screen (not run here).
        screen.findViewById(R.id.cvNightThemeMode).performClick();

        AppComponentImpl component = AppRun.component();
        // The night card stores 2 under "themeMode". The read's default of 0 differs from 2, so a
        // missing write fails the check.
        assertEquals(2, component.provideMessageNotifier().readIntWithDefault(0, "themeMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The night card's indicator is marked activated right after the click, without waiting
        // for a recreate.
        assertTrue(screen.findViewById(R.id.ivNight).isActivated());
        // Settings is paused and resumed as when coming back to it, and only after that must its
        // night row summary read the night mode label.
        settings.pause().resume();
        assertEquals(context.getString(R.string.night_mode), ((SettingsPreferenceView) settings.get().findViewById(R.id.night)).getSummary());
    }
}
