package sms.app.messages.app.message.box.message.me.presenter.setting;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigStore;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.paywall_model.AdManager;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeJobsTest;
import sms.app.messages.app.message.box.message.me.presenter.setting.swipe.SwipeSettingsActivity;
import sms.app.messages.app.message.box.message.me.widget.SettingsPreferenceView;

/** The settings screen opens, its rows store their settings, and pro rows stay gated. */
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
    public void sizeRowsStoreTheChoiceAndTheTextSizeRestartsTheScreen() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        syncThePhonesMessages(screen);
        float normal = messageTextSize(5L);

        screen.findViewById(R.id.mmsSize).performClick();
        AppRun.chooseOption(1);
        // The MMS sender reads the limit in KB, 300 when none is stored.
        assertEquals(200, prefs.readIntWithDefault(300, "mmsSize"));
        assertEquals("200KB", ((SettingsPreferenceView) screen.findViewById(R.id.mmsSize)).getSummary());

        View textSize = screen.findViewById(R.id.textSize);
        screen.findViewById(R.id.contentView).scrollTo(0, textSize.getTop());
        AppRun.assertShown("the font size row", textSize);
        textSize.performClick();
        // The dialog marks the size in use (Normal) and, once tapped, the new one.
        AppRun.assertChecked(1);
        AppRun.chooseOption(2);
        assertEquals(2, prefs.readIntWithDefault(1, "textSize"));
        // The screen starts again so that its text takes the new size.
        assertTrue(screen.isFinishing());
        Intent again = AppRun.awaitStartedActivity(2_000);
        SettingsActivity restarted = AppRun.launch(SettingsActivity.class, again).get();
        String[] sizes = context.getResources().getStringArray(R.array.text_sizes);
        assertEquals(sizes[2], ((SettingsPreferenceView) restarted.findViewById(R.id.textSize)).getSummary());
        assertEquals("200KB", ((SettingsPreferenceView) restarted.findViewById(R.id.mmsSize)).getSummary());
        // A thread opened now shows its messages larger than at the normal size.
        assertTrue(messageTextSize(5L) > normal);
    }

    @Test
    public void syncRowStoresThePhonesMessagesOnceAndAnswersASecondTap() throws Exception {
        AppRun.freshEventBus();
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
        View indicator = screen.findViewById(R.id.syncingProgress);

        syncThePhonesMessages(screen);

        // The phone's SMS is stored where the conversation screen reads it, and the indicator is off.
        assertEquals("hello sms", AppRun.first(AppRun.bg(() -> AppRun.messages().getThreadMessages(5L))).getBody());
        assertEquals(View.GONE, indicator.getVisibility());
        // The sync's callback left the views to the main thread: the app's background scope still runs.
        assertTrue(JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive());

        // The SMS is starred (as compose's star does) and the row, tapped again, syncs again.
        AppRun.bg(() -> {
            AppRun.messages().setMessagesRead(List.of(101L), true);
            return null;
        });
        syncThePhonesMessages(screen);
        List<?> sms = AppRun.bg(() -> AppRun.messages().getThreadMessages(5L));
        assertEquals("each message is stored once", 1, sms.size());
        assertTrue(((Message) sms.get(0)).getStarred());
        assertEquals(1, AppRun.bg(() -> AppRun.messages().getThreadMessages(6L)).size());
    }

    /** The phone holds thread 5 ("hello sms"); the sync row stores it, its indicator on while it runs. */
    private static void syncThePhonesMessages(SettingsActivity screen) throws Exception {
        AppRun.holdSmsRole();
        TelephonySyncRulesTest.phoneStore();
        Set<Job> before = AppRun.running();
        screen.getBinding().preferenceSeventeenth.performClick();
        assertEquals(View.VISIBLE, screen.getBinding().syncingProgress.getVisibility());
        AppRun.settle(before);
    }

    /** Opens the thread with the intent the conversation list builds; the text size of its first message. */
    private static float messageTextSize(long thread) throws Exception {
        ComposeActivity compose = ComposeJobsTest.open(thread);
        TextView body = AppRun.await("message shown", () -> compose.getBinding().rvMessageList.findViewById(R.id.body));
        return body.getTextSize();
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

    /** The remote banner value names the language screen and no game link: the settings screen still opens. */
    @Test
    public void settingsOpenWhenTheRemoteBannerHasNoGameLink() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        RemoteConfigStore.setServerValues(Map.of("home_top_game_or_language", "{\"language\":true}"));
        AdManager.getFirebaseHelper().fetchRemoteConfig();
        try {
            SettingsActivity screen = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get();
            TextView title = screen.getBinding().listBinding.toolbarTitle;
            AppRun.assertShown("the settings title", title);
            assertEquals(context.getString(R.string.title_settings), title.getText().toString());
        } finally {
            RemoteConfigStore.setServerValues(Map.of());
            AdManager.getFirebaseHelper().fetchRemoteConfig();
        }
    }

    /** A closed settings screen is not kept for the menus; one that replaced it (as the font row restarts it) stays. */
    @Test
    public void closedSettingsScreenIsNotKeptForTheMenus() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<SettingsActivity> first = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class));
        ActivityController<SettingsActivity> again = AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class));
        first.get().getOnBackPressedDispatcher().onBackPressed();
        first.pause().stop().destroy();
        assertSame(again.get(), SettingsActivity.getInstance());

        again.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();
        assertNull(SettingsActivity.getInstance());
    }
}
