package sms.app.messages.app.message.box.message.me.simtasks;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * Job 43's rules: the preview setting "none" hides sender and text, and a conversation whose own
 * channel was made (from its notification settings) posts on that channel.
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
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.POST_NOTIFICATIONS);
        notificationManager = app.getSystemService(NotificationManager.class);
        helper = (NotificationHelper) AppComponentImpl.getNotificationsManagerProvider(component).get();
        MessageRepository repo = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        Recipient recipient = new Recipient();
        recipient.setAddress("+15551234567");
        Message message = new Message();
        message.setThreadId(THREAD);
        message.setContentId(31L);
        message.setAddress("+15551234567");
        message.setBody("The door code is on the mat");
        message.setType("sms");
        message.setBoxId(1);
        message.setDate(System.currentTimeMillis());
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        conversation.setLastMessage(message);
        conversation.setUnread(true);
        bg(() -> {
            repo.insertMessage(message);
            repo.updateConversation(conversation);
            return null;
        });
    }

    @Test
    public void previewNoneShowsOnlyTheAppNameAndACount() throws Exception {
        new PreferenceStore(app).writeInt(2, "notification_previews");

        helper.notifyMessage(THREAD, false, false);

        Notification posted = await("notification", () -> shadowOf(notificationManager).getNotification((int) THREAD));
        assertEquals(app.getString(R.string.app_name_message), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getResources().getQuantityString(R.plurals.notification_new_messages, 1, 1),
                posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull("no message text", posted.extras.get(Notification.EXTRA_MESSAGES));
        assertFalse(posted.toString().contains("door code"));
    }

    @Test
    public void conversationWithItsOwnChannelPostsOnIt() throws Exception {
        helper.createNotificationChannel2(THREAD);
        await("channel", () -> notificationManager.getNotificationChannel("notifications_" + THREAD));

        helper.notifyMessage(THREAD, false, false);

        Notification posted = await("notification", () -> shadowOf(notificationManager).getNotification((int) THREAD));
        assertEquals("notifications_" + THREAD, posted.getChannelId());
    }
}
