/*
 * Starts SplashActivity the way the system would and checks which screen it opens next.
 * launchAndFollow, or launch followed by awaitStartedActivity, runs the main looper for up to ten
 * seconds until some activity is started. The device state set before the launch picks the route:
 * whether the SMS role is held, the locale qualifier, or a screen named in a push extra.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import sms.app.messages.app.message.box.message.me.notification.IntentExtraKeys;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.locale.activity.AppLanguageActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

/** The process starts the app class from the manifest; the launcher screen routes on. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Without the SMS role the splash must send the user to the set-as-default screen.
     */
    @Test
    public void launcherStartsTheAppAndRoutesToSetDefaultScreen() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MessagesApplication);
        // The manifest's application class has already run its setup before any screen opens.
        assertNotNull(((MessagesApplication) app).preferenceStore);

        Intent next = AppRun.launchAndFollow(SplashActivity.class);

        assertNotNull("splash opened no screen", next);
        assertEquals(SetAsDefaultScreenActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferences prefs = app.getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
        // One launch counts one start. A missing key reads as 0 and fails.
        assertEquals(1, prefs.getInt("APP_COUNTER", 0));
        assertTrue(prefs.contains("appInstallTime"));
    }

    /**
     * Also: a phone with no network country counts as in a GDPR country, so the splash asks
     * the consent stand-in before its ad and goes on once it answers.
     */
    @Test
    public void launcherRoutesToHomeWhenDefaultSmsApp() {
        Context app = RuntimeEnvironment.getApplication();
        // Holding the SMS role makes the app the default SMS app, which sends the splash to home
        // instead of the set-as-default screen.
        AppRun.holdSmsRole();

        Intent next = AppRun.launchAndFollow(SplashActivity.class);

        assertNotNull("splash opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "fr")
    public void nonEnglishDeviceIsAskedForTheLanguageFirst() {
        Intent next = AppRun.launchAndFollow(SplashActivity.class);

        assertNotNull("splash opened no screen", next);
        assertEquals(AppLanguageActivity.class.getName(), next.getComponent().getClassName());
        // The language screen is told it was opened from the splash.
        assertEquals("from_splash", next.getStringExtra("comeFrom"));
    }

    @Test
    public void pushNotificationOpensTheScreenItNames() {
        Context app = RuntimeEnvironment.getApplication();
        // The push names its target by class simple name under the first notification extra key.
        Intent push = new Intent(app, SplashActivity.class).putExtra(IntentExtraKeys.getFirstKey(), "SettingsActivity");
        // launch rather than launchAndFollow, so the push intent is passed in and the splash
        // instance is kept for the isFinishing check.
        SplashActivity splash = AppRun.launch(SplashActivity.class, push).get();

        Intent next = AppRun.awaitStartedActivity(10_000);

        assertNotNull("splash opened no screen", next);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        // The splash closes itself after handing off to the named screen.
        assertTrue(splash.isFinishing());
    }
}
