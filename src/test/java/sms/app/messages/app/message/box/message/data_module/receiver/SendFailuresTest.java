/*
 * Covers the failure paths of sending through the app's MessageSender and the retry job, against
 * the Robolectric SmsManager and SubscriptionManager shadows. setUp configures one SIM and stores
 * a conversation for thread 7 with TO. Each test inserts its own outgoing SMS through storeSms
 * under a distinct content id (201 to 203), so the rows don't clash. Results are checked twice: in
 * the app's repository through polling, and in the update written to the system SMS provider, read
 * with awaitUpdate.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitUpdate;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.deliver;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import java.util.Collections;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.smsmanager.ResendMessageJob;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;

/**
 * The error paths of the SMS sent and delivery results: a failed delivery report, a send with no
 * active SIM, and the resend of a failed message (as the message list's retry starts it).
 */
@RunWith(RobolectricTestRunner.class)
public class SendFailuresTest {
    private static final long THREAD = 7L;
    private static final String TO = "+15557654321";
    private static final int SIM = 1;

    private MessagesApplication app;
    private AppComponentImpl component;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = AppRun.component();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppRun.oneSim(SIM);
        messages = AppRun.messages();
        // The messages below belong to this conversation, so the retry can send to its address TO.
        AppRun.store(AppRun.conversation(THREAD, TO));
    }

    @Test
    public void failedDeliveryReportMarksTheMessageDeliveryFailed() throws Exception {
        // Turned on before the send so that the send carries a delivery intent; the next line
        // reads the first one.
        new PreferenceStore(app).writeBoolean("message_delivery_confirmations", true);
        component.provideMessageSender().sendSms(storeSms(201L, Telephony.Sms.MESSAGE_TYPE_OUTBOX), SIM, "compose");
        Intent report = shadowOf(lastSms(SIM).getDeliveryIntents().get(0)).getSavedIntent();

        // RESULT_CANCELED as the report's result code is what this test treats as a failed
        // delivery.
        deliver(new SmsDeliveredReceiver(), report, Activity.RESULT_CANCELED, true);

        // The delivery status is written in the background, so it is polled until it equals
        // STATUS_FAILED.
        await("delivery failed", () -> bg(() -> messages.getMessage(201L)).getDeliveryStatus()
                == Telephony.Sms.STATUS_FAILED ? true : null);
        assertEquals(Integer.valueOf(Telephony.Sms.STATUS_FAILED), awaitUpdate(Uri.parse("content://sms/201")).getAsInteger("status"));
    }

    @Test
    public void sendWithNoActiveSimMarksTheMessageFailedAndNotifies() throws Exception {
        // An empty list of active subscriptions leaves no SIM for SIM 1 to resolve to.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Collections.emptyList());

        component.provideMessageSender().sendSms(storeSms(202L, Telephony.Sms.MESSAGE_TYPE_OUTBOX), SIM, "compose");

        await("failed", () -> bg(() -> messages.getMessage(202L)).getBoxId() == Telephony.Sms.MESSAGE_TYPE_FAILED ? true : null);
        // The message must be marked failed without being handed to SmsManager at all.
        assertNull("nothing handed to SmsManager", lastSms(SIM));
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_FAILED), awaitUpdate(Uri.parse("content://sms/202")).getAsInteger("type"));
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // Succeeds as soon as any notification is posted; its content is not checked.
        await("failure notification", () -> shadowOf(nm).getAllNotifications().isEmpty() ? null : true);
    }

    @Test
    public void retryResendsAFailedMessageAndMovesItToTheOutbox() throws Exception {
        storeSms(203L, Telephony.Sms.MESSAGE_TYPE_FAILED);
        // The retry dependency is taken from the component's provider, as the message list's retry
        // would take it.
        SendContext retry = (SendContext) AppComponentImpl.getRetrySendingMessageProvider(component).get();
        // A one-element array, because the callback lambda may only capture effectively final
        // locals but must record completion.
        boolean[] done = {false};

        // The job runs on the app's background scope with content id 203 and SIM 1; the callback
        // sets done[0] when the job calls it.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ResendMessageJob(retry, 203L, SIM, () -> {
            done[0] = true;
            return Unit.INSTANCE;
        }, null), 3);

        ShadowSmsManager.TextMultipartParams sent = await("resent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        assertEquals("On my way", String.join("", sent.getParts()));
        // Resending moves row 203 from the failed box to the outbox in the system provider.
        assertEquals(Integer.valueOf(Telephony.Sms.MESSAGE_TYPE_OUTBOX), awaitUpdate(Uri.parse("content://sms/203")).getAsInteger("type"));
        // Ensures the job reaches its completion callback, not just the send.
        await("retry finished", () -> done[0] ? true : null);
    }

    /**
     * Inserts an SMS in the given box with the fixed text "On my way"; the retry test expects
     * exactly this text to be resent.
     */
    private Message storeSms(long contentId, int box) throws Exception {
        Message message = AppRun.sms(THREAD, contentId, TO, "On my way", box);
        message.setSubId(SIM);
        AppRun.insert(message);
        return message;
    }
}
