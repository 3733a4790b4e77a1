/*
 * Each test starts from one unread SMS stored in thread 7, with the permissions, including
 * POST_NOTIFICATIONS, granted first. The first test asks the NotificationHelper to notify the
 * thread and inspects the posted notification's tap intent and actions. The second test turns the
 * thread's notifications off through its preference key and waits for the jobs started by the call
 * to finish before it checks that nothing was posted.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import static sms.app.messages.app.message.box.message.me.AppRun.awaitNotification;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/** The message notification of a thread, posted through the app's NotificationHelper. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        notificationManager = app.getSystemService(NotificationManager.class);
        Message message = AppRun.sms(THREAD, 31L, "+15551234567", "Dinner at eight?", 1);
        message.setDate(System.currentTimeMillis());
        AppRun.storeUnread(message);
    }

    @Test
    public void notifyMessagePostsThreadNotificationThatOpensTheThread() throws Exception {
        AppRun.notifications().notifyMessage(THREAD, false, false);

        // The notification id is the thread id cast to int, 7 here.
        Notification posted = awaitNotification((int) THREAD);
        // The shadow PendingIntent returns the Intent it wraps, which is what a tap would start.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(THREAD, open.getLongExtra("threadId", 0L));
        assertTrue(open.getBooleanExtra("isFromNotification", false));
        // default action slots: mark read and reply (the copy-OTP slot needs a code)
        assertEquals(2, posted.actions.length);
        // Index 1 is the reply action, which must carry a RemoteInput so that text can be typed
        // inline.
        assertNotNull(posted.actions[1].getRemoteInputs());
    }

    @Test
    public void threadWithNotificationsOffPostsNothing() throws Exception {
        // The key is "notification_" plus the thread id, "notification_7" here.
        new PreferenceStore(app).writeBoolean("notification_" + THREAD, false);
        // Snapshot of the jobs already running, so that settle waits only for jobs started by
        // notifyMessage.
        java.util.Set<Job> before = running();

        AppRun.notifications().notifyMessage(THREAD, false, false);

        // An absence cannot be polled for, so without this wait the assertNull could pass before
        // the helper had run.
        settle(before);
        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
    }
}
