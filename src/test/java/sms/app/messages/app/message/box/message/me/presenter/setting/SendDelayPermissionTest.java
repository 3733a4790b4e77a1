package sms.app.messages.app.message.box.message.me.presenter.setting;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import sms.app.messages.app.message.box.message.me.AppRun;

/**
 * Delayed sending: a delay needs exact alarms, so the settings screen asks for them and
 * keeps the chosen delay only when the permission comes back granted (SettingsResultListener 0).
 */
@RunWith(RobolectricTestRunner.class)
public class SendDelayPermissionTest {

    @Test
    public void delayIsKeptOnlyWhenExactAlarmsAreGranted() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
        ShadowAlarmManager.setCanScheduleExactAlarms(false);

        SettingsActivity.applySendDelay(screen, 3);
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", asked.getAction());
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(0, screen.getPreferences().readIntWithDefault(-1, "sendDelay"));

        SettingsActivity.applySendDelay(screen, 3);
        asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The system's exact-alarm screen has no "done": the user allows and goes back, which it
        // answers with RESULT_CANCELED.
        shadowOf(screen).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertEquals(3, screen.getPreferences().readIntWithDefault(-1, "sendDelay"));
    }
}
