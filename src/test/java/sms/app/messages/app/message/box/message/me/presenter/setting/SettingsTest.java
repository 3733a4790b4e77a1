package sms.app.messages.app.message.box.message.me.presenter.setting;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;

/** Job 28: the settings screen opens, its rows store their settings, and pro rows stay gated. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void autoColorRowTurnsContactColoursOff() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        assertTrue(prefs.readBooleanWithDefault("autoColor", true));

        screen.findViewById(R.id.autoColor).performClick();
        assertFalse(prefs.readBooleanWithDefault("autoColor", true));
    }

    @Test
    public void unpaidUserCannotOpenSwipeActions() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
        screen.findViewById(R.id.swipeActions).performClick();
        ShadowLooper.idleMainLooper();

        // The premium dialog stands in the way; the swipe screen does not open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(next == null || !SwipeSettingsActivity.class.getName().equals(next.getComponent().getClassName()));
    }
}
