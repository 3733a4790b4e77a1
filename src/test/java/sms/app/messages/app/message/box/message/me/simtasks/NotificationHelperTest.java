package sms.app.messages.app.message.box.message.me.simtasks;

import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Job 43: the message notification of a thread, posted through the app's NotificationHelper. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private AppComponentImpl component;
    private NotificationManager notificationManager;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        notificationManager = app.getSystemService(NotificationManager.class);
        MessageRepository repo = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        Recipient recipient = new Recipient();
        recipient.setAddress("+15551234567");
        Message message = new Message();
        message.setThreadId(THREAD);
        message.setContentId(31L);
        message.setAddress("+15551234567");
        message.setBody("Dinner at eight?");
        message.setType("sms");
        message.setBoxId(1);
        message.setDate(System.currentTimeMillis());
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(java.util.List.of(recipient)));
        conversation.setLastMessage(message);
        conversation.setUnread(true);
        bg(() -> {
            repo.insertMessage(message);
            repo.updateConversation(conversation);
            return null;
        });
    }

    @Test
    public void notifyMessagePostsThreadNotificationThatOpensTheThread() throws Exception {
        helper().notifyMessage(THREAD, false, false);

        Notification posted = awaitNotification((int) THREAD);
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(THREAD, open.getLongExtra("threadId", 0L));
        assertTrue(open.getBooleanExtra("isFromNotification", false));
        // default action slots: mark read and reply (the copy-OTP slot needs a code)
        assertEquals(2, posted.actions.length);
        assertNotNull(posted.actions[1].getRemoteInputs());
    }

    @Test
    public void threadWithNotificationsOffPostsNothing() throws Exception {
        new PreferenceStore(app).writeBoolean("notification_" + THREAD, false);
        java.util.Set<Job> before = running();

        helper().notifyMessage(THREAD, false, false);

        settle(before);
        assertNull(shadowOf(notificationManager).getNotification((int) THREAD));
    }

    private NotificationHelper helper() {
        return (NotificationHelper) AppComponentImpl.getNotificationsManagerProvider(component).get();
    }

    private Notification awaitNotification(int id) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(notificationManager).getNotification(id) == null) {
            if (System.currentTimeMillis() > end) {
                fail("no notification " + id);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return shadowOf(notificationManager).getNotification(id);
    }
}
