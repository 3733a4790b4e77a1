/*
 * Robolectric tests of the widget feature across five flows. Settings' widget entry, for a paid
 * user, opens a guide screen that closes on back. An update broadcast with no conversations shows
 * the empty view, and one with a stored conversation but no paid flag shows the unlock prompt
 * instead of the list. A post broadcast carrying a thread id starts the compose screen for that
 * thread, and WidgetService's factory yields one row per stored conversation.
 * WidgetProvider.onReceive is called directly, results are read through the shadow
 * AppWidgetManager, and database writes go through the DAO inside AppRun.bg, off the main thread.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static sms.app.messages.app.message.box.message.me.AppRun.dao;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/** The widget guide screen, the home-screen widget and its list rows. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {
    /**
     * The package name, used below as the prefix of the provider's action and extra names.
     */
    private static final String APP = "sms.app.messages.app.message.box.message.me";

    @Test
    public void settingsOpensTheGuideWhichShowsHowToAddTheWidgetAndBackCloses() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        // The guide is a pro feature: a paid user (set here, by the test alone) opens it.
        AppRun.component().provideMessageNotifier().writeBoolean("ads_free", true);
        AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get()
                .findViewById(R.id.widgetPro).performClick();
        // Waits up to 2000 ms for the intent started by the widget row in Settings.
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(WidgetActivity.class.getName(), opened.getComponent().getClassName());

        WidgetActivity activity = AppRun.launch(WidgetActivity.class, opened).get();
        View shown = activity.getWindow().getDecorView();
        assertTrue(textShown(shown, context.getString(R.string.settings_widget_title)));
        assertTrue(textShown(shown, context.getString(R.string.widget_guide_steps)));
        // The guide's image view must hold a drawable, so the picture was actually set.
        assertNotNull(AppRun.findView(shown, AppCompatImageView.class).getDrawable());
        // Back goes through the dispatcher as a user press would, and the guide must react by
        // finishing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateWithNoConversationsShowsTheEmptyView() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        // Binds widget id 11 to WidgetProvider on the shadow manager, so the update for that id
        // has a widget to fill and getViewFor can return its views.
        shadowOf(manager).bindAppWidgetId(11, new ComponentName(context, WidgetProvider.class));

        // The standard update action with the id array, the same shape as the system's update
        // broadcast.
        new WidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {11}));

        View widget = shadowOf(manager).getViewFor(11);
        // No conversation is stored in this test, so the empty view is visible and the list gone.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.no_cov_view).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.conversations).getVisibility());
    }

    @Test
    public void unpaidUserSeesTheUnlockPromptInsteadOfTheList() throws Exception {
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        // A conversation is stored here, but unlike the guide test no ads_free flag is written, so
        // the widget shows the premium prompt rather than the list.
        MessageDaoImpl dao = dao();
        AppRun.bg(() -> {
            dao.insertConversation(conversation(5, "Anna"));
            return null;
        });
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        shadowOf(manager).bindAppWidgetId(12, new ComponentName(context, WidgetProvider.class));

        new WidgetProvider().onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {12}));

        // Id 12 was bound above and named in the update, so its views carry the result.
        View widget = shadowOf(manager).getViewFor(12);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.premiumView).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.conversations).getVisibility());
    }

    @Test
    public void tappingARowOpensItsConversation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MessageDaoImpl dao = dao();
        AppRun.bg(() -> {
            dao.insertConversation(conversation(5, "Anna"));
            dao.insertMessage(message(5, 50, "hello"));
            return null;
        });

        // The row's fill-in extra merged into the template intent that WidgetProvider builds.
        new WidgetProvider().onReceive(context, new Intent(context, WidgetProvider.class)
                .setAction(APP + ".ACTION_POST")
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11)
                .putExtra(APP + ".EXTRA_ITEM", 5L));

        // Waits up to 5000 ms. The 5L given as EXTRA_ITEM must arrive on the compose intent as its
        // threadId extra.
        Intent next = AppRun.awaitStartedActivity(5_000);
        assertEquals(ComposeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5L, next.getLongExtra("threadId", 0L));
    }

    @Test
    public void listServiceGivesARowPerConversation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MessageDaoImpl dao = dao();
        AppRun.bg(() -> {
            dao.insertConversation(conversation(5, "Anna"));
            return null;
        });

        // setupService creates the service, and the factory is asked for widget 11 in its
        // full-size form, with "small_widget" false.
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.setupService(WidgetService.class)
                .onGetViewFactory(new Intent(context, WidgetService.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 11)
                        .putExtra("small_widget", false));
        // onCreate comes first and the data reload second, the order a widget host calls them in;
        // the count is read only after the reload.
        rows.onCreate();
        // The host asks on a binder thread, never on the main one.
        AppRun.bg(() -> {
            rows.onDataSetChanged();
            return null;
        });
        // One stored conversation gives exactly one row.
        assertEquals(1, rows.getCount());
        // getViewAt also runs off the main thread. apply inflates the returned RemoteViews into a
        // real view under a FrameLayout parent, so the name text can be read.
        RemoteViews row = AppRun.bg(() -> rows.getViewAt(0));
        View shown = row.apply(context, new FrameLayout(context));
        assertEquals("Anna", ((TextView) shown.findViewById(R.id.name)).getText().toString());
    }

    /**
     * True when at least one view under root is found by findViewsWithText for the given text.
     */
    private static boolean textShown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * Builds an unsaved conversation with the given id and name, snippet "hello" and the current
     * time as its date; other fields keep their defaults.
     */
    private static Conversation conversation(long id, String name) {
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setName(name);
        conversation.setSnippet("hello");
        conversation.setDate(System.currentTimeMillis());
        return conversation;
    }

    /** An SMS of now, with no address, in no box. */
    private static Message message(long threadId, long contentId, String body) {
        // The date is set after the message is built, so the message is stamped with the current
        // time.
        Message message = AppRun.sms(threadId, contentId, "", body, 0);
        message.setDate(System.currentTimeMillis());
        return message;
    }
}
