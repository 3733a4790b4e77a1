/*
 * Calls the app's receivers directly with crafted intents and checks where the results land: the
 * app's message tables, the system SMS inbox, notifications and conversation snippets. Robolectric
 * content providers on the telephony authorities answer the receivers' lookups, and setUp installs
 * ThreadsProvider on mms-sms before every test. The receivers finish their work asynchronously, so
 * the tests poll with await and read repositories through bg off the main thread.
 */
package sms.app.messages.app.message.box.message.data_module.receiver;

import sms.app.messages.app.message.box.message.me.AppRun.StubProvider;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitNotification;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.first;
import static sms.app.messages.app.message.box.message.me.AppRun.inserted;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;
import static sms.app.messages.app.message.box.message.me.AppRun.smsDeliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Telephony;
import android.telephony.TelephonyManager;
import java.util.ArrayList;
import java.util.List;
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
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Receiving an SMS, receiving an MMS and, after a call, storing what the dialer wrote to the SMS provider. */
@RunWith(RobolectricTestRunner.class)
public class IncomingMessageReceiversTest {
    /**
     * The thread the stub providers report for SENDER; each test stores it as a conversation
     * first, so incoming messages join an existing conversation.
     */
    private static final long THREAD = 7L;
    private static final String SENDER = "+15551234567";
    /**
     * Used only by the MMS test, for a sender the app has no conversation with; NewThreadProvider
     * links this thread to the sender through canonical address 12.
     */
    private static final long NEW_THREAD = 8L;
    private static final String NEW_SENDER = "+15557654321";

    private MessagesApplication app;
    private MessageRepository conversations;
    /**
     * Fully qualified because it shares its simple name with the conversation repository imported
     * above.
     */
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // Without these grants, Robolectric reports the permissions as denied to any check the
        // receivers make.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        conversations = AppRun.conversations();
        messages = AppRun.messages();
        // the telephony provider files the sender under thread 7, which the app already shows
        Robolectric.setupContentProvider(ThreadsProvider.class, "mms-sms");
    }

    @Test
    public void smsDeliverStoresTheMessageAndNotifies() throws Exception {
        storeConversation(false);

        // Calling onReceive directly skips broadcast dispatch; the work it starts is awaited
        // below.
        new SmsBroadcastReceiver().onReceive(app, smsDeliver(SENDER, "Hello there"));

        // The wait ends once a message can be taken from thread 7.
        Message stored = await("message stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        assertEquals("Hello there", stored.getBody());
        assertEquals(SENDER, stored.getAddress());
        // Checks the system SMS inbox as well as the app's own table.
        ContentValues inbox = inserted(Telephony.Sms.Inbox.CONTENT_URI);
        assertNotNull("written to the SMS inbox", inbox);
        assertEquals("Hello there", inbox.getAsString("body"));
        // The notification is looked up by the thread id cast to int.
        awaitNotification((int) THREAD);
    }

    @Test
    public void smsFromBlockedThreadIsDroppedWhenDropIsOn() throws Exception {
        storeConversation(true);
        // With drop on, a message from the blocked conversation is expected to be discarded
        // instead of stored.
        new PreferenceStore(app).writeBoolean("drop", true);
        // A dropped message leaves no value to poll for, so the running jobs are recorded first
        // and passed to settle before anything is checked.
        java.util.Set<Job> before = running();

        new SmsBroadcastReceiver().onReceive(app, smsDeliver(SENDER, "Spam"));

        settle(before);
        assertTrue(bg(() -> messages.getThreadMessages(THREAD)).isEmpty());
        // null shows that nothing reached the system inbox either.
        assertNull(inserted(Telephony.Sms.Inbox.CONTENT_URI));
    }

    @Test
    public void callEndedStoresTheRowTheDialerWrote() throws Exception {
        storeConversation(false);
        Uri sms = Uri.parse("content://sms");
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());

        new QuickReplyCallReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // The observer must be in place before the change is notified, or the notification would
        // reach nobody.
        await("observer on content://sms", () -> resolver.getContentObservers(sms).isEmpty() ? null : true);

        // SmsProvider is installed only now, after the observer exists, and just before the change
        // notification.
        Robolectric.setupContentProvider(SmsProvider.class, "sms");
        // Notifies on row 77's URI; the receiver's observer then reads that row from SmsProvider
        // and stores it.
        app.getContentResolver().notifyChange(Uri.parse("content://sms/77"), null);

        Message stored = await("row stored", () -> bg(() -> messages.getMessage(77L)));
        assertEquals("Sorry, can't talk right now", stored.getBody());
        // The stored row also becomes the conversation's snippet.
        assertEquals("Sorry, can't talk right now", bg(() -> conversations.getConversation(THREAD)).getSnippet());
    }

    @Test
    public void mmsWapPushStoresEachMmsWithItsSenderAndNotifies() throws Exception {
        storeConversation(false);
        MmsProvider mms = Robolectric.setupContentProvider(MmsProvider.class, "mms");
        // Registering NewThreadProvider on mms-sms lets the second sender resolve to thread 8.
        Robolectric.setupContentProvider(NewThreadProvider.class, "mms-sms");
        MmsReceivedReceiver receiver = new MmsReceivedReceiver();

        // an MMS in the thread the app shows, then one from a sender with no thread yet
        receiver.onReceive(app, wapPush());
        // The first push can only find row 55, the one MmsProvider starts with.
        Message first = await("mms stored", () -> bg(() -> messages.getMessage(55L)));
        assertEquals("mms", first.getType());
        assertEquals(SENDER, first.getAddress());
        assertEquals(THREAD, first.getThreadId());
        awaitNotification((int) THREAD);

        // Row 56 goes to the head of the inbox, so the second push sees it as newest while row 55
        // stays.
        mms.receive(56L, NEW_THREAD, NEW_SENDER);
        receiver.onReceive(app, wapPush());
        Message second = await("mms of the new sender stored", () -> bg(() -> messages.getMessage(56L)));
        assertEquals(NEW_SENDER, second.getAddress());
        assertEquals(NEW_THREAD, second.getThreadId());
        // Each thread gets its own notification id, so both awaits are satisfied separately.
        awaitNotification((int) NEW_THREAD);
    }

    /** The WAP push of an M-Notification.ind, as the telephony stack delivers it to the default SMS app. */
    private static Intent wapPush() {
        return new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setType("application/vnd.wap.mms-message")
                .putExtra("transactionId", 1)
                .putExtra("pduType", 6)
                .putExtra("data", new byte[] {(byte) 0x8C, (byte) 0x82})
                .putExtra("subscription", 1);
    }

    /**
     * Stores THREAD as a conversation with SENDER, blocked or not, before any receiver runs.
     */
    private static void storeConversation(boolean blocked) throws Exception {
        Conversation conversation = AppRun.conversation(THREAD, SENDER);
        conversation.setBlocked(blocked);
        AppRun.store(conversation);
    }

    /** Thread ids of the telephony provider (content://mms-sms/threadID): every address is thread 7. */
    public static class ThreadsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns one row whatever the uri, projection or selection, so every lookup resolves
            // to thread 7.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {THREAD});
            return cursor;
        }
    }

    /** content://mms: received MMS, newest first, each with its sender and one text part; row 55 of thread 7 to start. */
    public static class MmsProvider extends StubProvider {
        /**
         * A mutable list seeded with row 55. Each entry is {id, thread, sender}, and index 0 is
         * the newest.
         */
        private final List<Object[]> inbox = new ArrayList<>(List.<Object[]>of(new Object[] {55L, THREAD, SENDER}));

        void receive(long id, long thread, String from) {
            // Inserting at the front keeps the list newest first.
            inbox.add(0, new Object[] {id, thread, from});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            List<String> path = uri.getPathSegments();
            // For mms/<id>/addr, every entry whose id equals the first segment adds its sender, so
            // mms/56/addr yields NEW_SENDER. An unknown id gives an empty cursor.
            if (path.size() == 2 && path.get(1).equals("addr")) {
                MatrixCursor addr = new MatrixCursor(new String[] {"address", "charset"});
                for (Object[] mms : inbox) {
                    if (String.valueOf(mms[0]).equals(path.get(0))) {
                        addr.addRow(new Object[] {mms[2], 106});
                    }
                }
                return addr;
            }
            // Part queries give one text/plain part per matching message with id message id plus
            // 1000 (55 gives 1055). Without selection args every message's part is returned;
            // otherwise only the part of the message whose id equals args[0] is returned.
            if (path.size() > 0 && path.get(0).equals("part")) {
                MatrixCursor parts = new MatrixCursor(new String[] {"_id", "mid", "ct", "seq", "name", "cl", "text", "_data"});
                for (Object[] mms : inbox) {
                    if (args == null || String.valueOf(mms[0]).equals(args[0])) {
                        parts.addRow(new Object[] {(Long) mms[0] + 1000, mms[0], "text/plain", 0, null, "text_0.txt", "hi", null});
                    }
                }
                return parts;
            }
            // The full column list of a message row; the row array below gives values in the same
            // order.
            String[] columns = {"_id", "thread_id", "date", "date_sent", "read", "locked", "seen", "msg_box",
                    "m_type", "d_rpt", "rr", "err_type", "st", "sub", "sub_cs"};
            // A null projection means all columns.
            String[] wanted = projection != null ? projection : columns;
            MatrixCursor cursor = new MatrixCursor(wanted);
            for (Object[] mms : inbox) {
                // A single segment other than inbox is taken as a message id and keeps only that
                // row, so mms/56 yields row 56 alone; inbox and any other path yield every entry.
                if (path.size() == 1 && !path.get(0).equals("inbox") && !path.get(0).equals(String.valueOf(mms[0]))) {
                    continue;
                }
                // The date is in seconds, from dividing the current time in milliseconds by 1000.
                Object[] row = {mms[0], mms[1], System.currentTimeMillis() / 1000L, 0L, 0, 0, 0,
                        Telephony.Mms.MESSAGE_BOX_INBOX, 132, 0, 0, 0, 0, null, 0};
                Object[] projected = new Object[wanted.length];
                for (int i = 0; i < wanted.length; i++) {
                    // Maps each wanted column to its value by its index in columns; a name missing
                    // from columns gives index -1 and throws ArrayIndexOutOfBoundsException.
                    projected[i] = row[java.util.Arrays.asList(columns).indexOf(wanted[i])];
                }
                cursor.addRow(projected);
            }
            return cursor;
        }
    }

    /** The telephony provider's threads: thread 7 as in ThreadsProvider, and thread 8 of the new sender (address 12). */
    public static class NewThreadProvider extends ThreadsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Canonical addresses map address id 12 to NEW_SENDER.
            if ("/canonical-addresses".equals(uri.getPath())) {
                MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "address"});
                cursor.addRow(new Object[] {12L, NEW_SENDER});
                return cursor;
            }
            // Every path but the conversation list, including thread id lookups, falls back to
            // ThreadsProvider and so still answers thread 7.
            if (!"/conversations".equals(uri.getPath())) {
                return super.query(uri, projection, selection, args, order);
            }
            // Builds one conversation row over the caller's projection: _id is NEW_THREAD,
            // recipient_ids is the string 12, and every other column is 0.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = projection[i].equals("_id") ? NEW_THREAD : projection[i].equals("recipient_ids") ? "12" : 0;
            }
            cursor.addRow(row);
            return cursor;
        }
    }

    /** content://sms holding the one row the dialer wrote after the call. */
    public static class SmsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns are always returned; only a uri ending in 77 gets the row, and any other
            // id gets an empty cursor.
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "thread_id", "address", "body", "date",
                    "date_sent", "seen", "read", "type", "locked", "status", "error_code", "sub_id"});
            if (uri.getLastPathSegment().equals("77")) {
                // The type is MESSAGE_TYPE_SENT, so the row is an outgoing reply filed in thread 7
                // under SENDER.
                cursor.addRow(new Object[] {77L, THREAD, SENDER, "Sorry, can't talk right now",
                        System.currentTimeMillis(), 0L, 1, 1, Telephony.Sms.MESSAGE_TYPE_SENT, 0, -1, 0, 1});
            }
            return cursor;
        }
    }
}
