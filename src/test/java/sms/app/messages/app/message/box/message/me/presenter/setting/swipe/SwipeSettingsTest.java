package sms.app.messages.app.message.box.message.me.presenter.setting.swipe;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/** Job 30: swipe settings, opened from Settings by a paid user, show the stored actions and store a new one. */
@RunWith(RobolectricTestRunner.class)
public class SwipeSettingsTest {

    @Test
    public void showsStoredActionsAndStoresAChangedOne() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        prefs.writeInt(2, "swipeRight");
        prefs.writeInt(0, "swipeLeft");
        // Swipe actions are a pro feature: a paid user (set here, by the test alone) opens them.
        prefs.writeBoolean("ads_free", true);
        AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get()
                .findViewById(R.id.swipeActions).performClick();
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(SwipeSettingsActivity.class.getName(), opened.getComponent().getClassName());

        SwipeSettingsActivity screen = AppRun.launch(SwipeSettingsActivity.class, opened).get();
        String[] labels = context.getResources().getStringArray(R.array.settings_swipe_actions);
        assertEquals(labels[2], screen.getBinding().rightAction.getText().toString());
        assertEquals(labels[0], screen.getBinding().leftAction.getText().toString());
        assertEquals(View.GONE, screen.getBinding().leftIcon.getVisibility());

        screen.getBinding().leftChange.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = AppRun.findView(dialog.getWindow().getDecorView(), RecyclerView.class);
        rows.getChildAt(1).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, prefs.readIntWithDefault(-1, "swipeLeft"));
        assertEquals(labels[1], screen.getBinding().leftAction.getText().toString());
    }
}
