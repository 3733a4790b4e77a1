/*
 * Covers two ways into the dialogs of the home screen: a back press at home, and a launch carrying
 * the rate-us extra. Before each test the remote defaults are awaited and the app holds the SMS
 * role, then HomeActivity is launched through AppRun.launch. After the triggering step the main
 * looper is idled and the latest recorded dialog is checked for its type and state.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Back at the home screen opens the exit dialog, whose exit row leaves the app; a rate-us
 * link that found the app closed opens the home screen with the rating dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitDialogTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Home is launched only after the defaults and the SMS role are in place.
        AppRun.awaitRemoteDefaults();
        AppRun.holdSmsRole();
    }

    @Test
    public void backAtHomeAsksAndTheExitRowLeaves() {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(app, HomeActivity.class)).get();
        // The back press goes through the activity's dispatcher, as a system back gesture would,
        // so the registered back callback handles it.
        home.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();

        // The exit dialog is posted, so it is read only after the looper is idled.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExitDialog);
        assertTrue(dialog.isShowing());
        AppRun.assertShown("exit row", dialog.findViewById(R.id.clExit));

        dialog.findViewById(R.id.clExit).performClick();
        // The exit row finishes home and closes the dialog.
        assertTrue(home.isFinishing());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void rateUsLinkWithTheAppClosedShowsTheRatingDialogAtHome() {
        // The extra isDeepLinkRateUs set to true marks a launch that came from a rate-us link
        // while the app was closed.
        Intent fromLink = new Intent(app, HomeActivity.class).putExtra("isDeepLinkRateUs", true);
        HomeActivity home = AppRun.launch(HomeActivity.class, fromLink).get();
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog() instanceof RateUsFeedbackDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Home stays open underneath the rating dialog.
        assertTrue(!home.isFinishing());
    }
}
