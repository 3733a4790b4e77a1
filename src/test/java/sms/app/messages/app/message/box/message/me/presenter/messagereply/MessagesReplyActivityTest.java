package sms.app.messages.app.message.box.message.me.presenter.messagereply;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Job 50: the quick reply window that a message notification opens for its thread. */
@RunWith(RobolectricTestRunner.class)
public class MessagesReplyActivityTest {
    private static final long THREAD = 7L;
    private static final String FROM = "+15551234567";
    private static final int SIM = 1;

    private Conversation conversation;

    @Before
    public void setUp() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0)
                        .buildSubscriptionInfo()));
        MessageRepository repo = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        Recipient recipient = new Recipient();
        recipient.setAddress(FROM);
        Message message = new Message();
        message.setThreadId(THREAD);
        message.setContentId(31L);
        message.setAddress(FROM);
        message.setBody("Are you coming?");
        message.setType("sms");
        message.setBoxId(1);
        message.setSubId(SIM);
        message.setDate(System.currentTimeMillis());
        conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        conversation.setLastMessage(message);
        bg(() -> {
            repo.insertMessage(message);
            repo.updateConversation(conversation);
            return null;
        });
    }

    @Test
    public void replyWindowShowsTheThreadAndSendsTheReply() throws Exception {
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MessagesReplyActivity.class)
                .putExtra("threadId", THREAD);
        MessagesReplyActivity activity = AppRun.launch(MessagesReplyActivity.class, fromNotification).get();

        await("title", () -> conversation.getTitle().equals(String.valueOf(activity.getBinding().toolbarTitle.getText())) ? true : null);

        activity.getBinding().message.setText("Yes, leaving now");
        activity.getBinding().send.performClick();

        ShadowSmsManager.TextMultipartParams sent = await("reply sent", () ->
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams());
        assertEquals(FROM, sent.getDestinationAddress());
        assertEquals("Yes, leaving now", String.join("", sent.getParts()));
        assertTrue(activity.isFinishing());
    }
}
