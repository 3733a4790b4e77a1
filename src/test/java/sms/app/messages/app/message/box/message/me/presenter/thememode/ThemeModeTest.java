package sms.app.messages.app.message.box.message.me.presenter.thememode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.appcompat.app.AppCompatDelegate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

/** Job 32: picking a theme row stores the mode and applies the matching night mode. */
@RunWith(RobolectricTestRunner.class)
public class ThemeModeTest {

    @After
    public void restoreNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void darkRowStoresAndAppliesDarkMode() {
        ThemeModeActivity screen = AppRun.launch(ThemeModeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThemeModeActivity.class)).get();
        // The click applies the mode at once; AppCompat then recreates the screen (not run here).
        screen.findViewById(R.id.cvNightThemeMode).performClick();

        AppComponentImpl component = AppRun.component();
        assertEquals(2, component.provideMessageNotifier().readIntWithDefault(0, "themeMode"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(screen.findViewById(R.id.ivNight).isActivated());
    }
}
