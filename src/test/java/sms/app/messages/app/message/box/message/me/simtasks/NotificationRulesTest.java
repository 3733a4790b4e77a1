/*
 * Stores one unread SMS in thread 7 whose body contains "door code", so a leak of the text can be
 * searched for. The preview test sets the preview preference before notifying, then checks the
 * title, the text and that no message text remains. The channel test first creates a channel for
 * the thread, waits until the NotificationManager reports it and only then notifies, so that the
 * helper can find the channel when it posts.
 */
package sms.app.messages.app.message.box.message.me.simtasks;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitNotification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/**
 * The rules of message notifications: the preview setting "none" hides sender and text, and a
 * conversation whose own channel was made (from its notification settings) posts on that channel.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationRulesTest {
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private NotificationManager notificationManager;
    private NotificationHelper helper;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.POST_NOTIFICATIONS);
        notificationManager = app.getSystemService(NotificationManager.class);
        helper = AppRun.notifications();
        Message message = AppRun.sms(THREAD, 31L, "+15551234567", "The door code is on the mat", 1);
        message.setDate(System.currentTimeMillis());
        AppRun.storeUnread(message);
    }

    @Test
    public void previewNoneShowsOnlyTheAppNameAndACount() throws Exception {
        // The value comes before the key here; 2 is the value this test uses for the "none"
        // preview.
        new PreferenceStore(app).writeInt(2, "notification_previews");

        helper.notifyMessage(THREAD, false, false);

        Notification posted = awaitNotification((int) THREAD);
        assertEquals(app.getString(R.string.app_name_message), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The first 1 picks the plural form and the second fills the count into the text.
        assertEquals(app.getResources().getQuantityString(R.plurals.notification_new_messages, 1, 1),
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // EXTRA_MESSAGES holds a MessagingStyle's messages, so null means no message bodies are
        // attached.
        assertNull("no message text", posted.extras.get(Notification.EXTRA_MESSAGES));
        // A broader guard, so the body text may appear in no part of the notification's string
        // form.
        assertFalse(posted.toString().contains("door code"));
    }

    @Test
    public void conversationWithItsOwnChannelPostsOnIt() throws Exception {
        helper.createNotificationChannel2(THREAD);
        // Channel creation may finish later, so await polls until getNotificationChannel stops
        // returning null.
        await("channel", () -> notificationManager.getNotificationChannel("notifications_" + THREAD));

        helper.notifyMessage(THREAD, false, false);

        Notification posted = awaitNotification((int) THREAD);
        // The per-thread channel id is "notifications_" plus the thread id, "notifications_7"
        // here.
        assertEquals("notifications_" + THREAD, posted.getChannelId());
    }
}
