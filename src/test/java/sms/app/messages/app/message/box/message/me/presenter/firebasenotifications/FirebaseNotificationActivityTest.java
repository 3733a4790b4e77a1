/*
 * Launches the push-handling activity under Robolectric with an integer "from" extra, then pops
 * the next activity the application started and checks its class or action, and checks that the
 * launched screen is finishing. Every test goes through the private open helper, which sets the
 * component before calling AppRun.launch. For "from" 0 the test goes further: with the SMS role
 * held it starts HomeActivity with the forwarded intent, hands the activity home starts next to
 * AppRun.openPaywall, and checks that premium stays off.
 */
package sms.app.messages.app.message.box.message.me.presenter.firebasenotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** The push trampoline does what the push's "from" asks and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseNotificationActivityTest {
    /**
     * The Robolectric application; its shadow records started activities, which each test pops
     * with getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A push naming the paywall opens it through home, with its plans; the user stays unpaid. */
    @Test
    public void paywallPushOpensThePaywallThroughHome() throws Exception {
        FirebaseNotificationActivity screen = open(new Intent().putExtra("from", 0));

        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // The forwarded intent is then run for real, and AppRun.awaitStartedActivity waits for the
        // paywall that home starts on its own.
        AppRun.holdSmsRole();
        AppRun.launch(HomeActivity.class, home);
        AppRun.openPaywall(AppRun.awaitStartedActivity(10_000));
        // Only opening the paywall, with no purchase made, leaves PremiumChecker reporting the
        // user as not premium.
        assertFalse(new PremiumChecker(app).isPremium());
    }

    @Test
    public void feedbackPushOpensTheFeedbackScreen() {
        FirebaseNotificationActivity screen = open(new Intent().putExtra("from", 1));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("2.1.4", opened.getStringExtra("version"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void urlPushOpensTheUrl() {
        FirebaseNotificationActivity screen = open(new Intent().putExtra("from", 2).putExtra("url", "https://example.org/news"));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/news", opened.getDataString());
        assertTrue(screen.isFinishing());
    }

    private FirebaseNotificationActivity open(Intent intent) {
        // The explicit class makes the intent resolve to the activity under test; get() returns
        // the created instance.
        intent.setClass(app, FirebaseNotificationActivity.class);
        return AppRun.launch(FirebaseNotificationActivity.class, intent).get();
    }
}
