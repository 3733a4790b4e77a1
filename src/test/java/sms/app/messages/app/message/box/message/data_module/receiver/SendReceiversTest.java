/*
 * Starts each sent, delivery, delayed-send and scheduled-send receiver with the PendingIntent the
 * app itself handed to SmsManager or AlarmManager. The test reads that intent back from the
 * Robolectric shadow rather than building one. SMS tests go through sendStoredSms, which inserts
 * an outbox row and sends it. MMS tests send through MmsSender and then insert the outbox row
 * under the id the sent intent carries, since that id is known only after sending. Results are
 * polled in the app's repository and checked in the update written to the system SMS or MMS
 * provider.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitUpdate;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.deliver;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static sms.app.messages.app.message.box.message.me.AppRun.savedIntent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.alarm.MessageSender;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.parts.MmsPartData;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.schedule2.ScheduledMessageAlarm;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

/**
 * The sent and delivery results of SMS and MMS, delayed send and scheduled send, each started with
 * the PendingIntent that the app itself hands to SmsManager or AlarmManager.
 */
@RunWith(RobolectricTestRunner.class)
public class SendReceiversTest {
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    private MessagesApplication app;
    private AppComponentImpl component;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // Cleared first, so the MMS tests below do not reuse FileProvider roots from an earlier
        // test.
        component = AppRun.component();
        // FileProvider keeps the roots of the first MMS send under that test's data directory.
        AppRun.clearFileProviderRoots();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        AppRun.oneSim(SIM);
        messages = AppRun.messages();
        AppRun.store(AppRun.conversation(THREAD, TO));
    }

    @Test
    public void smsSentOkMarksTheMessageSent() throws Exception {
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(101L);

        // RESULT_OK as the sent result code means the radio accepted the SMS.
        deliver(new SmsSentReceiver(), savedIntent(sent.getSentIntents().get(0)), Activity.RESULT_OK, true);

        await("marked sent", () -> bg(() -> messages.getMessage(101L)).getBoxId() == Telephony.Sms.MESSAGE_TYPE_SENT ? true : null);
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_SENT), awaitUpdate(Uri.parse("content://sms/101")).getAsInteger("type"));
    }

    @Test
    public void smsSendFailureMarksFailedAndNotifies() throws Exception {
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(102L);

        // The failure code passed as the result code must end up as the message's error code.
        deliver(new SmsSentReceiver(), savedIntent(sent.getSentIntents().get(0)), SmsManager.RESULT_ERROR_GENERIC_FAILURE, true);

        // The lambda returns the message itself once it is in the failed box, so its error code
        // can be checked afterwards.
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
        // Delivery confirmations must be on before sending, or the send carries no delivery
        // intent.
        new PreferenceStore(app).writeBoolean("message_delivery_confirmations", true);
        ShadowSmsManager.TextMultipartParams sent = sendStoredSms(103L);

        deliver(new SmsDeliveredReceiver(), savedIntent(sent.getDeliveryIntents().get(0)), Activity.RESULT_OK, true);

        await("delivered", () -> bg(() -> messages.getMessage(103L)).isDelivered() ? true : null);
        assertEquals(Integer.valueOf(0), awaitUpdate(Uri.parse("content://sms/103")).getAsInteger("status"));
    }

    @Test
    public void mmsSentOkMovesTheMmsToTheSentBox() throws Exception {
        Intent sentIntent = savedIntent(sendMms("Photo soon"));
        // The MMS id exists only in the sent intent's "id" extra, so the outbox row is inserted
        // after sending, under that id.
        long mmsId = sentIntent.getLongExtra("id", 0L);
        storeOutboxMms(mmsId);

        deliver(new MmsSendReceiver(), sentIntent, Activity.RESULT_OK, true);

        assertEquals(Integer.valueOf(Telephony.Mms.MESSAGE_BOX_SENT),
                awaitUpdate(Uri.parse("content://mms/outbox/" + mmsId)).getAsInteger(Telephony.Mms.MESSAGE_BOX));
        // 2 is Telephony.Mms.MESSAGE_BOX_SENT, compared here with the app row's box id.
        await("mms marked sent", () -> bg(() -> messages.getMessage(mmsId)).getBoxId() == 2 ? true : null);
    }

    @Test
    public void firstOfTwoMmsSentInARowGetsItsOwnResult() throws Exception {
        PendingIntent firstResult = sendMms("First");
        long firstId = savedIntent(firstResult).getLongExtra("id", 0L);
        storeOutboxMms(firstId);
        Thread.sleep(5); // the user's second send comes a moment later
        // After this send, the shadow's last sent MMS params belong to "Second", so firstResult
        // must be kept from before.
        sendMms("Second");

        // The result is delivered for the first send; the test passes only if that intent still
        // leads to firstId and not to the newer MMS.
        deliver(new MmsSendReceiver(), savedIntent(firstResult), Activity.RESULT_OK, true);

        await("first mms marked sent", () -> bg(() -> messages.getMessage(firstId)).getBoxId() == 2 ? true : null);
    }

    /** Sends a one-text-part MMS through the app's MmsSender; gives the intent it hands SmsManager. */
    private PendingIntent sendMms(String text) {
        new MmsSender(app).send(SIM, THREAD, List.of(TO),
                List.of(new MmsPartData("text", text.getBytes(StandardCharsets.UTF_8), "text/plain")),
                null, null, text.length(), "compose");
        // The shadow of SIM 1's SmsManager keeps only the most recent MMS params, so this must be
        // read right after send.
        return shadowOf(SmsManager.getSmsManagerForSubscriptionId(SIM)).getLastSentMultimediaMessageParams().getSentIntent();
    }

    /** The app's own row of that MMS in the outbox, which the sent result moves. */
    private static void storeOutboxMms(long mmsId) throws Exception {
        Message outbox = new Message();
        outbox.setContentId(mmsId);
        outbox.setThreadId(THREAD);
        outbox.setType("mms");
        // Stored in the outbox, where the sent result expects to find it.
        outbox.setBoxId(Telephony.Mms.MESSAGE_BOX_OUTBOX);
        AppRun.insert(outbox);
    }

    @Test
    public void delayedSendGoesOutWhenItsAlarmFires() throws Exception {
        MessageSender sender = component.provideMessageSender();
        bg(() -> {
            // A delay of 5000 ms makes sendMessage schedule an alarm rather than send at once.
            sender.sendMessage(SIM, THREAD, List.of(TO), "See you soon", List.of(), 5000, "compose", id -> Unit.INSTANCE);
            return null;
        });
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        // The alarm is not run by time here; its operation intent is taken and fired by hand
        // below.
        PendingIntent alarm = shadowOf(alarms).getNextScheduledAlarm().operation;
        // Confirms nothing went to SmsManager before the alarm fires.
        assertNull("not sent before the delay", lastSms(SIM));

        new SendSmsReceiver().onReceive(app, savedIntent(alarm));

        ShadowSmsManager.TextMultipartParams sent = await("sent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("See you soon", String.join("", sent.getParts()));
    }

    @Test
    public void scheduledMessageIsSentAndRemovedAtItsTime() throws Exception {
        ScheduledMessageRepository scheduled = AppRun.scheduledMessages();
        // Scheduled for the current time under id 5, so it is due as soon as its alarm is
        // delivered.
        ScheduledMessage message = AppRun.scheduled(5L, THREAD, SIM, TO, "Happy birthday!", System.currentTimeMillis());
        bg(() -> {
            scheduled.addScheduledMessage(message);
            return null;
        });
        // Builds the same intent the scheduled alarm for id 5 would fire.
        Intent alarm = savedIntent(new ScheduledMessageAlarm(app).getScheduledMessageIntent(5L));

        deliver(new SendScheduledMessageReceiver(), alarm, Activity.RESULT_OK, true);

        ShadowSmsManager.TextMultipartParams sent = await("sent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("Happy birthday!", String.join("", sent.getParts()));
        // After sending, the entry with id 5 must be removed from the scheduled repository.
        await("removed from the schedule", () -> bg(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
    }

    /** Stores an outgoing SMS and sends it through the app's MessageSender, as compose does. */
    private ShadowSmsManager.TextMultipartParams sendStoredSms(long contentId) throws Exception {
        Message message = AppRun.sms(THREAD, contentId, TO, "On my way", Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        message.setSubId(SIM);
        AppRun.insert(message);
        component.provideMessageSender().sendSms(message, SIM, "compose");
        // Read right after sendSms; the assertion below makes sure the send reached SmsManager
        // without waiting.
        ShadowSmsManager.TextMultipartParams sent = lastSms(SIM);
        assertNotNull("handed to SmsManager", sent);
        return sent;
    }
}
