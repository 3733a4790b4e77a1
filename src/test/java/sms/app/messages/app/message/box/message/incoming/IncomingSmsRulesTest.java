package sms.app.messages.app.message.box.message.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;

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
import org.robolectric.shadows.ShadowContentResolver;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.me.AppRun.StubProvider;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * Job 41, the rules of IncomingSmsHandler that the existing receive tests do not reach: the parts
 * of a multipart SMS are joined, a sender given without "+" is stored in international form (the
 * phone's region comes from the SIM, else the network, else the locale), a message for the thread
 * on screen arrives read and posts no notification, and a blocked thread that is not dropped keeps
 * the message without notifying.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsRulesTest {
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private AppComponentImpl component;
    private MessageRepository conversations;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        messages = (sms.app.messages.app.message.box.message.me.messages.MessageRepository)
                AppComponentImpl.getMessagesRepositoryProvider(component).get();
        Robolectric.setupContentProvider(ThreadProvider.class, "mms-sms");
    }

    @Test
    public void multipartSmsFromALocalNumberToTheOpenThreadArrivesReadInInternationalForm() throws Exception {
        storeConversation(false);
        ((ActiveConversationManager) AppComponentImpl.getActiveConversationManagerProvider(component).get()).setThreadId(THREAD);
        Set<Job> before = running();

        // the SIM and the network tell no country here; the locale (en_US) gives the region
        new SmsBroadcastReceiver().onReceive(app, smsDeliver("15551234567", "Hello ", "world"));

        Message stored = await("message stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        settle(before);
        assertEquals("Hello world", stored.getBody());
        assertEquals("+15551234567", stored.getAddress());
        assertTrue(stored.getRead());
        assertTrue(stored.getSeen());
        Conversation conversation = bg(() -> conversations.getConversation(THREAD));
        assertFalse(conversation.getUnread());
        assertEquals("Hello world", conversation.getSnippet());
        assertEquals("+15551234567", inboxInsert().getAsString("address"));
        boolean markedRead = false;
        for (ShadowContentResolver.UpdateStatement update : shadowOf(app.getContentResolver()).getUpdateStatements()) {
            markedRead |= update.getUri().equals(Uri.parse("content://mms-sms/conversations/" + THREAD))
                    && Boolean.TRUE.equals(update.getContentValues().getAsBoolean("read"));
        }
        assertTrue("the thread is marked read in the provider", markedRead);
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) THREAD));
    }

    @Test
    public void blockedThreadWithoutDropKeepsTheMessageButDoesNotNotify() throws Exception {
        storeConversation(true);
        Set<Job> before = running();

        new SmsBroadcastReceiver().onReceive(app, smsDeliver("+15551234567", "Buy now"));

        Message stored = await("message stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        settle(before);
        assertEquals("Buy now", stored.getBody());
        assertFalse(stored.getRead());
        assertNotNull("written to the SMS inbox", inboxInsert());
        Conversation conversation = bg(() -> conversations.getConversation(THREAD));
        assertTrue(conversation.getUnread());
        assertEquals("Buy now", conversation.getSnippet());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) THREAD));
    }

    /** SMS_DELIVER as the telephony stack sends it: one 3GPP PDU a part, no service-centre address. */
    private static Intent smsDeliver(String from, String... parts) {
        Object[] pdus = new Object[parts.length];
        long now = System.currentTimeMillis();
        for (int i = 0; i < parts.length; i++) {
            byte[] tpdu = SmsMessage.getSmsPdu(1, SmsManager.STATUS_ON_ICC_READ, null, from, parts[i], now).encodedMessage;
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
        recipient.setAddress("+15551234567");
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setBlocked(blocked);
        conversation.setUnread(!blocked);
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        bg(() -> {
            conversations.updateConversation(conversation);
            return null;
        });
    }

    private android.content.ContentValues inboxInsert() {
        for (ShadowContentResolver.InsertStatement insert : shadowOf(app.getContentResolver()).getInsertStatements()) {
            if (insert.getUri().equals(Telephony.Sms.Inbox.CONTENT_URI)) {
                return insert.getContentValues();
            }
        }
        return null;
    }

    private static Message first(List<?> list) {
        return list == null || list.isEmpty() ? null : (Message) list.get(0);
    }

    /** content://mms-sms/threadID of the telephony provider: every address is thread 7. */
    public static class ThreadProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {THREAD});
            return cursor;
        }
    }
}
