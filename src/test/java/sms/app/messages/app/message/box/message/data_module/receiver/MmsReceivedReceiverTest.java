package sms.app.messages.app.message.box.message.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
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
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Job 42 (receive an MMS): the WAP push leads to the MMS being read from the provider, stored and notified. */
@RunWith(RobolectricTestRunner.class)
public class MmsReceivedReceiverTest {
    private static final long THREAD = 7L;
    private static final String SENDER = "+15551234567";

    private MessagesApplication app;
    private MessageRepository conversations;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        messages = (sms.app.messages.app.message.box.message.me.messages.MessageRepository)
                AppComponentImpl.getMessagesRepositoryProvider(component).get();
        // the telephony provider files the sender under thread 7, which the app already shows
        Robolectric.setupContentProvider(ThreadsProvider.class, "mms-sms");
    }

    @Test
    public void mmsWapPushStoresTheNewMmsAndNotifies() throws Exception {
        storeConversation(false);
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        // the WAP push of an M-Notification.ind, as the telephony stack delivers it to the default SMS app
        Intent wapPush = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.mms-message")
                .putExtra("transactionId", 1)
                .putExtra("pduType", 6)
                .putExtra("data", new byte[] {(byte) 0x8C, (byte) 0x82})
                .putExtra("subscription", 1);

        new MmsReceivedReceiver().onReceive(app, wapPush);

        Message stored = await("mms stored", () -> bg(() -> messages.getMessage(55L)));
        assertEquals("mms", stored.getType());
        assertEquals(THREAD, stored.getThreadId());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        await("notification", () -> shadowOf(nm).getNotification((int) THREAD));
    }

    /** The SMS_DELIVER broadcast as the telephony stack sends it: one 3GPP PDU with no service-centre address. */
    private static Intent smsDeliver(String from, String body) {
        byte[] tpdu = SmsMessage.getSmsPdu(1, SmsManager.STATUS_ON_ICC_READ, null, from, body,
                System.currentTimeMillis()).encodedMessage;
        byte[] pdu = new byte[tpdu.length + 1];
        System.arraycopy(tpdu, 0, pdu, 1, tpdu.length);
        return new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
                .putExtra("pdus", new Object[] {pdu})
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

    private ContentValues inboxInsert() {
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

    /** Thread ids of the telephony provider (content://mms-sms/threadID): every address is thread 7. */
    public static class ThreadsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {THREAD});
            return cursor;
        }
    }

    /** content://mms holding one received MMS (row 55 of thread 7) with its sender; no parts. */
    public static class MmsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (uri.getPath().endsWith("/addr")) {
                MatrixCursor addr = new MatrixCursor(new String[] {"address", "charset"});
                addr.addRow(new Object[] {SENDER, 106});
                return addr;
            }
            if (uri.getPath().startsWith("/part")) {
                return null;
            }
            String[] columns = {"_id", "thread_id", "date", "date_sent", "read", "locked", "seen", "msg_box",
                    "m_type", "d_rpt", "rr", "err_type", "st", "sub", "sub_cs"};
            Object[] row = {55L, THREAD, System.currentTimeMillis() / 1000L, 0L, 0, 0, 0,
                    Telephony.Mms.MESSAGE_BOX_INBOX, 132, 0, 0, 0, 0, null, 0};
            String[] wanted = projection != null ? projection : columns;
            MatrixCursor cursor = new MatrixCursor(wanted);
            Object[] projected = new Object[wanted.length];
            for (int i = 0; i < wanted.length; i++) {
                projected[i] = row[java.util.Arrays.asList(columns).indexOf(wanted[i])];
            }
            cursor.addRow(projected);
            return cursor;
        }
    }

    /** content://sms holding the one row the dialer wrote after the call. */
    public static class SmsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "thread_id", "address", "body", "date",
                    "date_sent", "seen", "read", "type", "locked", "status", "error_code", "sub_id"});
            if (uri.getLastPathSegment().equals("77")) {
                cursor.addRow(new Object[] {77L, THREAD, SENDER, "Sorry, can't talk right now",
                        System.currentTimeMillis(), 0L, 1, 1, Telephony.Sms.MESSAGE_TYPE_SENT, 0, -1, 0, 1});
            }
            return cursor;
        }
    }

    public abstract static class StubProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private interface Probe<T> {
        T get() throws Exception;
    }

    /** Runs the main looper until the probe gives a value (background work runs meanwhile). */
    private static <T> T await(String what, Probe<T> probe) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out: " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** The coroutines of the app's background and main scopes that are running now. */
    private static java.util.Set<Job> running() {
        java.util.Set<Job> jobs = new java.util.HashSet<>();
        for (kotlin.coroutines.CoroutineContext context : java.util.List.of(
                ConversationsKt.getBackgroundScope().getCoroutineContext(),
                ConversationsKt.getMainScope().getCoroutineContext())) {
            Iterator<Job> children = JobKt.getJob(context).getChildren().iterator();
            while (children.hasNext()) {
                Job job = children.next();
                if (job.isActive()) {
                    jobs.add(job);
                }
            }
        }
        return jobs;
    }

    /** Runs the main looper until the work started since {@code before} is done. */
    private static void settle(java.util.Set<Job> before) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            if (System.currentTimeMillis() > end) {
                fail("the app's work did not settle");
            }
        } while (!before.containsAll(running()) || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static <T> T bg(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }
}
