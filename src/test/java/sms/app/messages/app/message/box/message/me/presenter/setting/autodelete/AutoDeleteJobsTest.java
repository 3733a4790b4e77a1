package sms.app.messages.app.message.box.message.me.presenter.setting.autodelete;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import androidx.appcompat.app.AlertDialog;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDialog;
import sms.app.messages.app.message.box.message.me.conversations.TelephonySyncRulesTest;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeJobsTest;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * The settings dialog stores the period, arms the daily auto-delete job and, once the user agrees,
 * deletes the older messages at once; the daily job trims old messages; a clock change queues the
 * re-arm job, which re-arms the daily job.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDeleteJobsTest {
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    @Test
    public void dailyJobDeletesMessagesOlderThanTheChosenDays() throws Exception {
        AppRun.component().provideMessageNotifier().writeInt(1, "autoDelete");
        MessageDaoImpl dao = AppRun.dao();
        long now = System.currentTimeMillis();
        AppRun.bg(() -> {
            dao.insertConversation(conversation(7, now - 3 * DAY, "old"));
            dao.insertConversation(conversation(8, now - 3 * DAY, "stale"));
            dao.insertMessage(message(7, 70, now - 3 * DAY, "old"));
            dao.insertMessage(message(7, 71, now - DAY / 2, "fresh"));
            dao.insertMessage(message(8, 80, now - 3 * DAY, "stale"));
            return null;
        });

        assertTrue(Robolectric.setupService(AutoDeleteService.class).onStartJob(null));

        // The deletion runs on the background scope: poll (briefly) for its result.
        long end = System.currentTimeMillis() + 10_000;
        while (!AppRun.bg(() -> dao.getConversationById(8) == null && "fresh".equals(dao.getConversationById(7).getSnippet()))
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // Thread 8 lost its only message and goes; thread 7 keeps the fresh one, which becomes its snippet.
        assertNull(AppRun.bg(() -> dao.getConversationById(8)));
        assertEquals("fresh", AppRun.bg(() -> dao.getConversationById(7)).getSnippet());
        assertEquals(1, AppRun.bg(() -> dao.getMessagesByThreadIdAsc(7)).size());
        // The system SMS store is trimmed with the same cutoff.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getDeleteStatements().stream()
                .anyMatch(delete -> Telephony.Sms.CONTENT_URI.equals(delete.getUri())));
    }

    @Test
    public void settingsDialogArmsTheDailyJobAndYesDeletesTheOlderMessagesNow() throws Exception {
        AppRun.freshEventBus();
        awaitRemoteDefaults();
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore prefs = AppRun.component().provideMessageNotifier();
        // Deleting old messages is a pro feature: a paid user (set here, by the test alone) opens its dialog.
        prefs.writeBoolean("ads_free", true);
        // Home's first start syncs the phone's threads 5 and 6 (an SMS and an MMS, both older than a week) and stays open.
        TelephonySyncRulesTest.phoneStore();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Set<Job> start = AppRun.running();
        HomeActivity home = HomeJobsTest.startHome();
        AppRun.await("sync done", () -> prefs.readBoolean("messages_synced_done") ? true : null);
        AppRun.settle(start);
        assertEquals(2, home.conversationNewAdapter.getFilterConversationList().size());
        AppRun.launch(SettingsActivity.class, new Intent(context, SettingsActivity.class)).get()
                .findViewById(R.id.autoDelete).performClick();

        AutoDeleteDialog dialog = (AutoDeleteDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.llWeekly).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(7, prefs.readIntWithDefault(0, "autoDelete"));

        // Messages are older than a week: the screen asks before deleting them now.
        android.app.AlertDialog warning = AppRun.await("warning", ShadowAlertDialog::getLatestAlertDialog);
        JobInfo daily = context.getSystemService(JobScheduler.class).getPendingJob(8_120_235);
        assertEquals(AutoDeleteService.class.getName(), daily.getService().getClassName());
        assertTrue(daily.isPeriodic() && daily.isPersisted());

        Set<Job> before = AppRun.running();
        warning.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.settle(before);
        MessageDaoImpl dao = AppRun.dao();
        assertNull(AppRun.bg(() -> dao.getConversationById(5)));
        assertTrue(AppRun.bg(() -> dao.getMessagesByThreadIdAsc(6)).isEmpty());
        // Home, still open, follows: the emptied threads leave its list.
        AppRun.await("rows gone", () -> home.conversationNewAdapter.getFilterConversationList().isEmpty() ? true : null);
    }

    @Test
    public void timeChangeRearmsTheDailyAutoDeleteJob() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // Delivered as the system does: to the receiver the manifest registers for the action.
        context.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();
        JobInfo rearm = scheduler.getPendingJob(8_111_235);
        assertEquals(TimeChangeJobService.class.getName(), rearm.getService().getClassName());
        // JobScheduler refuses a job whose service is not guarded by this permission.
        assertEquals("android.permission.BIND_JOB_SERVICE",
                context.getPackageManager().getServiceInfo(rearm.getService(), 0).permission);

        Robolectric.setupService(TimeChangeJobService.class).onStartJob(null);
        JobInfo daily = scheduler.getPendingJob(8_120_235);
        assertEquals(AutoDeleteService.class.getName(), daily.getService().getClassName());
        assertTrue(daily.isPeriodic() && daily.isPersisted());
        assertEquals(DAY, daily.getIntervalMillis());
    }

    @Test
    public void otherBroadcastsQueueNothing() {
        Context context = RuntimeEnvironment.getApplication();
        new TimeChangeReceiver().onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));
        assertNull(context.getSystemService(JobScheduler.class).getPendingJob(8_111_235));
    }

    private static Conversation conversation(long id, long date, String snippet) {
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setDate(date);
        conversation.setSnippet(snippet);
        return conversation;
    }

    /** An SMS with no address, in no box. */
    private static Message message(long threadId, long contentId, long date, String body) {
        Message message = AppRun.sms(threadId, contentId, "", body, 0);
        message.setDate(date);
        return message;
    }
}
