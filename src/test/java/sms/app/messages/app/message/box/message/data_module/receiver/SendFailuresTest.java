package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.smsmanager.ResendMessageJob;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;

/**
 * The error paths of jobs 44-45: a failed delivery report, a send with no active SIM, and the resend
 * of a failed message (as the message list's retry starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class SendFailuresTest {
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    private MessagesApplication app;
    private AppComponentImpl component;
    private MessageRepository conversations;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.singletonList(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(SIM).setSimSlotIndex(0)
                        .buildSubscriptionInfo()));
        conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        messages = (sms.app.messages.app.message.box.message.me.messages.MessageRepository)
                AppComponentImpl.getMessagesRepositoryProvider(component).get();
        Recipient recipient = new Recipient();
        recipient.setAddress(TO);
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        bg(() -> {
            conversations.updateConversation(conversation);
            return null;
        });
    }

    @Test
    public void failedDeliveryReportMarksTheMessageDeliveryFailed() throws Exception {
        new PreferenceStore(app).writeBoolean("message_delivery_confirmations", true);
        component.provideMessageSender().sendSms(storeSms(201L, Telephony.Sms.MESSAGE_TYPE_OUTBOX), SIM, "compose");
        Intent report = shadowOf(lastSms().getDeliveryIntents().get(0)).getSavedIntent();

        SmsDeliveredReceiver receiver = new SmsDeliveredReceiver();
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(Activity.RESULT_CANCELED, null, null, 0, true, false, null, 0, 0));
        receiver.onReceive(app, report);

        await("delivery failed", () -> bg(() -> messages.getMessage(201L)).getDeliveryStatus()
                == Telephony.Sms.STATUS_FAILED ? true : null);
        assertEquals(Integer.valueOf(Telephony.Sms.STATUS_FAILED), update(Uri.parse("content://sms/201")).getAsInteger("status"));
    }

    @Test
    public void sendWithNoActiveSimMarksTheMessageFailedAndNotifies() throws Exception {
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.emptyList());

        component.provideMessageSender().sendSms(storeSms(202L, Telephony.Sms.MESSAGE_TYPE_OUTBOX), SIM, "compose");

        await("failed", () -> bg(() -> messages.getMessage(202L)).getBoxId() == Telephony.Sms.MESSAGE_TYPE_FAILED ? true : null);
        assertNull("nothing handed to SmsManager", lastSms());
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_FAILED), update(Uri.parse("content://sms/202")).getAsInteger("type"));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        await("failure notification", () -> shadowOf(nm).getAllNotifications().isEmpty() ? null : true);
    }

    @Test
    public void retryResendsAFailedMessageAndMovesItToTheOutbox() throws Exception {
        storeSms(203L, Telephony.Sms.MESSAGE_TYPE_FAILED);
        SendContext retry = (SendContext) AppComponentImpl.getRetrySendingMessageProvider(component).get();
        boolean[] done = {false};

        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ResendMessageJob(retry, 203L, SIM, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, null), 3);

        ShadowSmsManager.TextMultipartParams sent = await("resent", this::lastSms);
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("On my way", String.join("", sent.getParts()));
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_OUTBOX), update(Uri.parse("content://sms/203")).getAsInteger("type"));
        await("retry finished", () -> done[0] ? true : null);
    }

    private Message storeSms(long contentId, int box) throws Exception {
        Message message = new Message();
        message.setContentId(contentId);
        message.setThreadId(THREAD);
        message.setAddress(TO);
        message.setBody("On my way");
        message.setType("sms");
        message.setSubId(SIM);
        message.setBoxId(box);
        bg(() -> {
            conversations.insertMessage(message);
            return null;
        });
        return message;
    }

    private ShadowSmsManager.TextMultipartParams lastSms() {
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultipartTextMessageParams();
    }

    private ContentValues update(Uri uri) throws Exception {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        return await("provider update of " + uri, () -> {
            for (ShadowContentResolver.UpdateStatement update : new ArrayList<>(resolver.getUpdateStatements())) {
                if (update.getUri().equals(uri)) {
                    return update.getContentValues();
                }
            }
            return null;
        });
    }
}
