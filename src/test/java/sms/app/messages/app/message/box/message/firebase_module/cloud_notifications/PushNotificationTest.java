/*
 * Checks the app's FirebaseMessagingService and NotificationClickReceiver together inside
 * Robolectric. push() starts the service with an intent whose extras use RemoteMessage's own
 * notification keys, then waits for the posted notification. Each test then fires the
 * notification's contentIntent and idles the main looper so the click receiver runs. The first
 * activity started afterwards shows where the tap leads: the named screen, the trampoline activity
 * with the url, or nothing at all.
 */
package sms.app.messages.app.message.box.message.firebase_module.cloud_notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.firebase_module.receiver.NotificationClickReceiver;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

/**
 * A push message becomes the app's push notification (id 4), and a tap on it goes
 * through NotificationClickReceiver to the screen the push names in its data.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private Application app;
    private NotificationManager notificationManager;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Granted, so the service is able to post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        notificationManager = app.getSystemService(NotificationManager.class);
    }

    @Test
    public void pushPostsNotificationWhoseTapOpensTheNamedScreen() throws Exception {
        Notification notification = push(new Intent()
                .putExtra(RemoteMessage.NOTIFICATION_TITLE, "New look")
                .putExtra(RemoteMessage.NOTIFICATION_BODY, "Try the new settings")
                .putExtra("activityName", "SettingsActivity"));
        assertEquals("New look", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Try the new settings", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Checks that the channel of the notification exists, since the assertion fails if it has
        // not been created.
        assertNotNull("channel of the push", notificationManager.getNotificationChannel(notification.getChannelId()));
        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        // A tap goes first to the receiver, not straight to an activity.
        assertEquals(NotificationClickReceiver.class.getName(), click.getComponent().getClassName());

        notification.contentIntent.send();
        // The broadcast from send() runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        // The push names "SettingsActivity", and the receiver resolves that name to the app's
        // settings screen.
        assertEquals(SettingsActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void tapOnUrlPushGoesThroughTheTrampolineWithTheUrl() throws Exception {
        Notification notification = push(new Intent()
                .putExtra(RemoteMessage.NOTIFICATION_TITLE, "Read more")
                .putExtra("activityName", "ExternalURL")
                .putExtra("webUrl", "https://example.org/news"));

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FirebaseNotificationActivity.class.getName(), opened.getComponent().getClassName());
        // The trampoline gets the extra "from" equal to 2 along with the push's webUrl, passed as
        // "url".
        assertEquals(2, opened.getIntExtra("from", -1));
        assertEquals("https://example.org/news", opened.getStringExtra("url"));
    }

    @Test
    public void tapOnPushWithoutScreenOpensNothing() throws Exception {
        Notification notification = push(new Intent().putExtra(RemoteMessage.NOTIFICATION_TITLE, "Hello"));

        notification.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Without an "activityName" extra, the tap starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Delivers the push to the app's messaging service and waits for its notification. */
    private Notification push(Intent message) throws Exception {
        // Targets the intent at the app's own service class in this package, which handles the
        // push.
        message.setClass(app, FirebaseMessagingService.class);
        // create() and startCommand() run the service's lifecycle the way the system starts it for
        // a push.
        Robolectric.buildService(FirebaseMessagingService.class, message).create().startCommand(0, 1);
        return AppRun.awaitNotification(4);
    }
}
