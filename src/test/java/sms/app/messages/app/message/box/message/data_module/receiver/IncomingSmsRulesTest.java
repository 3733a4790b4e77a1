package sms.app.messages.app.message.box.message.data_module.receiver;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.Job;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun.StubProvider;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * Job 41's rules: the parts of a multipart SMS make one message; a blocked thread kept (no "drop")
 * stores it but posts no notification.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsRulesTest {
    private static final long THREAD = 7L;
    private static final String SENDER = "+15551234567";

    private MessagesApplication app;
    private MessageRepository conversations;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        messages = (sms.app.messages.app.message.box.message.me.messages.MessageRepository)
                AppComponentImpl.getMessagesRepositoryProvider(component).get();
        notifications = app.getSystemService(NotificationManager.class);
        Robolectric.setupContentProvider(TelephonyThreads.class, "mms-sms");
    }

    @Test
    public void partsOfAMultipartSmsAreJoinedIntoOneMessage() throws Exception {
        storeConversation(false);

        new SmsBroadcastReceiver().onReceive(app, smsDeliver(SENDER, "Meet me at the station, ", "platform 4."));

        Message stored = await("stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        assertEquals("Meet me at the station, platform 4.", stored.getBody());
        assertEquals(1, bg(() -> messages.getThreadMessages(THREAD)).size());
    }

    @Test
    public void blockedThreadWithoutDropKeepsTheMessageSilently() throws Exception {
        storeConversation(true);
        Set<Job> before = running();

        new SmsBroadcastReceiver().onReceive(app, smsDeliver(SENDER, "Limited offer"));

        Message stored = await("stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        settle(before);
        assertEquals("Limited offer", stored.getBody());
        assertNull(shadowOf(notifications).getNotification((int) THREAD));
    }

    /** SMS_DELIVER as the telephony stack sends it: one 3GPP PDU per part, with no service-centre address. */
    private static Intent smsDeliver(String from, String... parts) {
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            byte[] tpdu = SmsMessage.getSmsPdu(1, SmsManager.STATUS_ON_ICC_READ, null, from, parts[i],
                    System.currentTimeMillis()).encodedMessage;
            byte[] pdu = new byte[tpdu.length + 1];
            System.arraycopy(tpdu, 0, pdu, 1, tpdu.length);
            pdus[i] = pdu;
        }
        return new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", pdus)
                .putExtra("format", SmsMessage.FORMAT_3GPP)
                .putExtra("subscription", 1);
    }

    private void storeConversation(boolean blocked) throws Exception {
        Recipient recipient = new Recipient();
        recipient.setAddress(SENDER);
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setBlocked(blocked);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        bg(() -> {
            conversations.updateConversation(conversation);
            return null;
        });
    }

    private static Message first(List<?> list) {
        return list == null || list.isEmpty() ? null : (Message) list.get(0);
    }

    /** content://mms-sms/threadID: every address is thread 7. */
    public static class TelephonyThreads extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor threadId = new MatrixCursor(new String[] {"_id"});
            threadId.addRow(new Object[] {THREAD});
            return threadId;
        }
    }
}
