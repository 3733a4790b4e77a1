/*
 * Launches the onboarding screen under Robolectric, taps its start button, then checks the stored
 * preferences, the next activity started and that onboarding itself finishes.
 */
package sms.app.messages.app.message.box.message.me.presenter.onboarding.activity;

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
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** "Start using" ends onboarding (first-run flags stored) and opens home. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingJobsTest {

    @Test
    public void startUsingStoresFirstRunAndOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        OnBoardingActivity screen =
                AppRun.launch(OnBoardingActivity.class, new Intent(app, OnBoardingActivity.class)).get();

        screen.findViewById(R.id.btnStartUsing).performClick();

        // The asserts below hold only if the screen writes to the preferences file with this exact
        // name.
        SharedPreferences prefs = app.getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("for_first_time", false));
        // With 0 as the default, a missing key fails; one tap from Robolectric's per-test clean
        // state must leave the counter at exactly 1.
        assertEquals(1, prefs.getInt("APP_COUNTER", 0));
        // Waits up to 10,000 ms for a started activity; the null check on the next line reports
        // that none came in time.
        Intent next = AppRun.awaitStartedActivity(10_000);
        assertNotNull("onboarding opened no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // True only once the screen has called finish after starting home.
        assertTrue(screen.isFinishing());
    }
}
