package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import java.nio.charset.StandardCharsets;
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
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.parts.MmsPartData;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

/**
 * Jobs 44-46 (sent and delivery results of SMS and MMS), 48 (delayed send) and 49 (scheduled send),
 * each started with the PendingIntent that the app itself hands to SmsManager or AlarmManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SendReceiversTest {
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
                Manifest.permission.READ_PHONE_STATE);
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
    public void smsSentOkMarksTheMessageSent() throws Exception {
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(101L);

        deliver(new SmsSentReceiver(), savedIntent(sent.getSentIntents().get(0)), Activity.RESULT_OK);

        await("marked sent", () -> bg(() -> messages.getMessage(101L)).getBoxId() == Telephony.Sms.MESSAGE_TYPE_SENT ? true : null);
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_SENT), update(Uri.parse("content://sms/101")).getAsInteger("type"));
    }

    @Test
    public void smsSendFailureMarksFailedAndNotifies() throws Exception {
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(102L);

        deliver(new SmsSentReceiver(), savedIntent(sent.getSentIntents().get(0)), SmsManager.RESULT_ERROR_GENERIC_FAILURE);

        Message failed = await("marked failed", () -> {
            Message m = bg(() -> messages.getMessage(102L));
            return m.getBoxId() == Telephony.Sms.MESSAGE_TYPE_FAILED ? m : null;
        });
        assertEquals(SmsManager.RESULT_ERROR_GENERIC_FAILURE, failed.getErrorCode());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        await("failure notification", () -> shadowOf(nm).getAllNotifications().isEmpty() ? null : true);
    }

    @Test
    public void deliveryReportMarksTheMessageDelivered() throws Exception {
        new PreferenceStore(app).writeBoolean("message_delivery_confirmations", true);
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(103L);

        deliver(new SmsDeliveredReceiver(), savedIntent(sent.getDeliveryIntents().get(0)), Activity.RESULT_OK);

        await("delivered", () -> bg(() -> messages.getMessage(103L)).isDelivered() ? true : null);
        assertEquals(Integer.valueOf(0), update(Uri.parse("content://sms/103")).getAsInteger("status"));
    }

    @Test
    public void mmsSentOkMovesTheMmsToTheSentBox() throws Exception {
        new MmsSender(app).send(SIM, THREAD, List.of(TO),
                List.of(new MmsPartData("text", "Photo soon".getBytes(StandardCharsets.UTF_8), "text/plain")),
                null, null, 10, "compose");
        ShadowSmsManager.SendMultimediaMessageParams mms =
                shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultimediaMessageParams();
        Intent sentIntent = savedIntent(mms.getSentIntent());
        long mmsId = sentIntent.getLongExtra("id", 0L);
        Message outbox = new Message();
        outbox.setContentId(mmsId);
        outbox.setThreadId(THREAD);
        outbox.setType("mms");
        outbox.setBoxId(Telephony.Mms.MESSAGE_BOX_OUTBOX);
        bg(() -> {
            conversations.insertMessage(outbox);
            return null;
        });

        deliver(new MmsSendReceiver(), sentIntent, Activity.RESULT_OK);

        assertEquals(Integer.valueOf(Telephony.Mms.MESSAGE_BOX_SENT),
                update(Uri.parse("content://mms/outbox/" + mmsId)).getAsInteger(Telephony.Mms.MESSAGE_BOX));
        await("mms marked sent", () -> bg(() -> messages.getMessage(mmsId)).getBoxId() == 2 ? true : null);
    }

    @Test
    public void delayedSendGoesOutWhenItsAlarmFires() throws Exception {
        MessageSender sender = component.provideMessageSender();
        bg(() -> {
            sender.sendMessage(SIM, THREAD, List.of(TO), "See you soon", List.of(), 5000, "compose", id -> Unit.INSTANCE);
            return null;
        });
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        PendingIntent alarm = shadowOf(alarms).getNextScheduledAlarm().operation;
        assertNull("not sent before the delay", lastSms());

        new SendSmsReceiver().onReceive(app, savedIntent(alarm));

        ShadowSmsManager.TextMultipartParams sent = await("sent", this::lastSms);
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("See you soon", String.join("", sent.getParts()));
    }

    @Test
    public void scheduledMessageIsSentAndRemovedAtItsTime() throws Exception {
        ScheduledMessageRepository scheduled = (ScheduledMessageRepository)
                AppComponentImpl.getScheduleMessagesRepositoryProvider(component).get();
        ScheduledMessage message = new ScheduledMessage();
        message.setId(5L);
        message.setThreadId(THREAD);
        message.setSubId(SIM);
        message.setAddress(List.of(TO));
        message.setBody("Happy birthday!");
        message.setDate(System.currentTimeMillis());
        bg(() -> {
            scheduled.addScheduledMessage(message);
            return null;
        });
        Intent alarm = savedIntent(new ScheduledMessageAlarm(app).getScheduledMessageIntent(5L));

        deliver(new SendScheduledMessageReceiver(), alarm, Activity.RESULT_OK);

        ShadowSmsManager.TextMultipartParams sent = await("sent", this::lastSms);
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("Happy birthday!", String.join("", sent.getParts()));
        await("removed from the schedule", () -> bg(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
    }

    /** Stores an outgoing SMS and sends it through the app's MessageSender, as compose does. */
    private ShadowSmsManager.TextMultipartParams sendStoredSms(long contentId) throws Exception {
        Message message = new Message();
        message.setContentId(contentId);
        message.setThreadId(THREAD);
        message.setAddress(TO);
        message.setBody("On my way");
        message.setType("sms");
        message.setSubId(SIM);
        message.setBoxId(Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        bg(() -> {
            conversations.insertMessage(message);
            return null;
        });
        component.provideMessageSender().sendSms(message, SIM, "compose");
        ShadowSmsManager.TextMultipartParams sent = lastSms();
        assertNotNull("handed to SmsManager", sent);
        return sent;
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

    private static Intent savedIntent(PendingIntent pendingIntent) {
        assertNotNull(pendingIntent);
        return shadowOf(pendingIntent).getSavedIntent();
    }

    /** Delivers the broadcast as the system does for a PendingIntent sent with a result code. */
    private void deliver(BroadcastReceiver receiver, Intent intent, int resultCode) {
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(resultCode, null, null, 0, true, false, null, 0, 0));
        receiver.onReceive(app, intent);
    }
}
