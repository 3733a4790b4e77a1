/*
 * Uses AboutActivity to check lifecycle behaviour that the screens share, in a fixed order. The
 * stored theme mode is written before launch, the checks after start see the mode, the bus
 * registration and isAppKill as false, and the checks after destroy see the flag flipped and the
 * registration gone.
 */
package sms.app.messages.app.message.box.message.base_module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AppCompatDelegate;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.presenter.about.AboutActivity;

/** Every screen applies the stored theme mode, joins the event bus and keeps the isAppKill flag. */
@RunWith(RobolectricTestRunner.class)
public class MessageBaseActivityTest {

    @After
    public void tearDown() {
        // The default night mode is process-wide static state, so it is reset to follow-system to
        // keep later tests from inheriting light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Light (1) rather than dark: a dark mode would make AppCompat recreate the screens of earlier tests. */
    @Test
    public void screenAppliesStoredThemeModeAndTracksItsLife() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
        // commit rather than apply, so the value is on disk before the screen reads it during
        // creation.
        prefs.edit().putInt("themeMode", 1).commit();

        ActivityController<AboutActivity> controller = AppRun.launch(AboutActivity.class, new Intent(app, AboutActivity.class));
        AboutActivity screen = controller.get();

        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(EventBus.getDefault().isRegistered(screen));
        // The default of true would make this fail if the key were never written, so it proves the
        // screen wrote false.
        assertFalse(prefs.getBoolean("isAppKill", true));

        controller.pause().stop().destroy();

        // The default of false here likewise proves that the destroy path wrote true.
        assertTrue(prefs.getBoolean("isAppKill", false));
        assertFalse(EventBus.getDefault().isRegistered(screen));
    }
}
