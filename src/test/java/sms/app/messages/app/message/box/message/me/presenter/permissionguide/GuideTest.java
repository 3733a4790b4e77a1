/*
 * Drives the permission guide screen under Robolectric and checks the dialogs it shows through
 * ShadowDialog. The first test picks the guide by an intent extra and advances the main looper's
 * fake clock to trigger its timed close. The second reaches the guide from home by taking the
 * intent home started and launching it by hand.
 */
package sms.app.messages.app.message.box.message.me.presenter.permissionguide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.guide.OverlayGuideDialog;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** The permission guides: the overlay guide closes itself after six seconds; the default-SMS guide shows its button. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void overlayGuideShowsThenClosesAfterSixSeconds() {
        // The next assert checks that guide_type 2 shows the overlay dialog.
        GuideActivity screen = AppRun.launch(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("guide_type", 2)).get();
        // getLatestDialog gives the most recent dialog shown, so it is read before anything else
        // can open one.
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof OverlayGuideDialog);
        assertTrue(guide.isShowing());
        assertFalse(screen.isFinishing());

        // Runs main-thread tasks due within six seconds of fake time without real waiting; the
        // closing checked below depends on it.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertFalse(guide.isShowing());
        // Closing the guide also finishes its host screen.
        assertTrue(screen.isFinishing());
    }

    /** Home's "having trouble" link, shown while the app is not the default SMS app, opens the default-SMS guide. */
    @Test
    public void havingTroubleLinkShowsTheDefaultSmsGuide() {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        // Clicks the header link directly through the screen's binding.
        home.binding.headerInclude.compatTextView.performClick();
        // A click only records the start intent, so the test launches GuideActivity with the
        // intent home sent, waiting up to 2,000 ms for it.
        AppRun.launch(GuideActivity.class, AppRun.awaitStartedActivity(2_000));

        // Looked up in the latest dialog, the one the guide opened.
        AppRun.assertShown("the guide's button", ShadowDialog.getLatestDialog().findViewById(R.id.btn_default_anim));
    }
}
