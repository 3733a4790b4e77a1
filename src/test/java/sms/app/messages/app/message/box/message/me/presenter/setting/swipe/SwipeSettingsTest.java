package sms.app.messages.app.message.box.message.me.presenter.setting.swipe;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeJobsTest;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * Swipe settings, opened from Settings by a paid user, show the stored actions and store a
 * new one, which the open conversation list swipes by at once.
 */
@RunWith(RobolectricTestRunner.class)
public class SwipeSettingsTest {

    @Test
    public void aChangedActionIsStoredShownAndSwipedByHome() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        prefs.writeInt(2, "swipeRight");
        prefs.writeInt(0, "swipeLeft");
        // Swipe actions are a pro feature: a paid user (set here, by the test alone) opens them.
        prefs.writeBoolean("ads_free", true);
        AppRun.store(AppRun.conversation(5, "+15550105"), AppRun.sms(5, 50, "+15550105", "hello", 1));
        // The conversation list is open behind Settings; its rows swipe right only.
        HomeActivity home = HomeJobsTest.openSyncedHome();

        AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get()
                .findViewById(R.id.swipeActions).performClick();
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(SwipeSettingsActivity.class.getName(), opened.getComponent().getClassName());

        SwipeSettingsActivity screen = AppRun.launch(SwipeSettingsActivity.class, opened).get();
        String[] labels = context.getResources().getStringArray(R.array.settings_swipe_actions);
        assertEquals(labels[2], screen.getBinding().rightAction.getText().toString());
        assertEquals(labels[0], screen.getBinding().leftAction.getText().toString());
        assertEquals(View.GONE, screen.getBinding().leftIcon.getVisibility());

        AppRun.assertShown("the left change button", screen.getBinding().leftChange);
        screen.getBinding().leftChange.performClick();
        AppRun.chooseOption(1);
        assertEquals(1, prefs.readIntWithDefault(-1, "swipeLeft"));
        assertEquals(labels[1], screen.getBinding().leftAction.getText().toString());
        assertEquals(View.VISIBLE, screen.getBinding().leftIcon.getVisibility());

        // Back on the list, a row now swipes left as well, and that swipe archives it.
        RecyclerView list = home.binding.headerInclude.firstRecycler;
        RecyclerView.ViewHolder row = list.getChildViewHolder(HomeJobsTest.row(home, 5));
        assertTrue((home.swipeCallback.getSwipeDirs(list, row) & ItemTouchHelper.LEFT) != 0);
        HomeJobsTest.swipe(home, 5, ItemTouchHelper.LEFT);
        AppRun.await("archived", () -> AppRun.bg(() -> AppRun.dao().getConversationOrNull(5)).getArchived() ? true : null);
    }
}
