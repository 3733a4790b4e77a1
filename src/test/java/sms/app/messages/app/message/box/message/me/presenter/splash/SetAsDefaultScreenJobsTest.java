/*
 * Robolectric tests of the set-as-default screen. Its button must start a request for the SMS
 * role, and the tests check both answers: a grant starts HomeActivity, finishes the screen and
 * writes two first-run flags, while a cancel starts nothing and leaves the screen open. setUp
 * grants the notification permission before each test. pressSetDefault drains requests made before
 * the click, checks the new one, then drains the app's queue, so the later waits see only what the
 * result itself starts.
 */
package sms.app.messages.app.message.box.message.me.presenter.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** The set-as-default screen asks for the SMS role and goes home once it is granted. */
@RunWith(RobolectricTestRunner.class)
public class SetAsDefaultScreenJobsTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** Presses the screen's button and returns the role request it started. */
    private ShadowActivity.IntentForResult pressSetDefault(SetAsDefaultScreenActivity screen) {
        ShadowActivity shadow = shadowOf(screen);
        // Each call removes one queued request, so the loop body stays empty and the loop ends
        // when the queue is empty.
        while (shadow.getNextStartedActivityForResult() != null) {
            // drop a request the screen may have made by itself on start
        }
        screen.findViewById(R.id.btn_default).performClick();
        ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
        assertNotNull("no role request", request);
        // The request must use the role-request action and name RoleManager.ROLE_SMS in the
        // role-name extra.
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.getAction());
        assertEquals(RoleManager.ROLE_SMS, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"));
        // The role request is also queued on the application. Draining it here keeps
        // awaitStartedActivity in the tests from returning the role request instead of the screen
        // started after the result.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the role request itself also shows in the app's queue
        }
        return request;
    }

    @Test
    public void roleGrantedGoesHomeAndMarksFirstRun() {
        SetAsDefaultScreenActivity screen =
                AppRun.launch(SetAsDefaultScreenActivity.class, new Intent(app, SetAsDefaultScreenActivity.class)).get();
        ShadowActivity.IntentForResult request = pressSetDefault(screen);

        // Delivers RESULT_OK as if the system role dialog had granted the role.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);

        // Waits up to 10000 ms for the next started screen.
        Intent next = AppRun.awaitStartedActivity(10_000);
        assertNotNull("no screen after the role was granted", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The defaults are chosen against the expected values: false for for_first_time and true
        // for messages_synced_done, so a flag that was never written fails its check.
        SharedPreferences prefs = app.getSharedPreferences("MessageAppPref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("for_first_time", false));
        assertFalse(prefs.getBoolean("messages_synced_done", true));
    }

    @Test
    public void roleRefusedStaysOnScreen() {
        SetAsDefaultScreenActivity screen =
                AppRun.launch(SetAsDefaultScreenActivity.class, new Intent(app, SetAsDefaultScreenActivity.class)).get();
        ShadowActivity.IntentForResult request = pressSetDefault(screen);

        // Delivers RESULT_CANCELED as if the user had refused the role.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);

        // Nothing may be started within 2000 ms.
        assertNull(AppRun.awaitStartedActivity(2_000));
        assertFalse(screen.isFinishing());
    }
}
