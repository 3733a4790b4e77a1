/*
 * Registers content providers for "mms-sms", "mms" and "com.android.contacts" that answer fixed
 * thread, SMS, MMS, part, address and contact rows. Each test drives the app's SyncRepository
 * through a message, conversation or contact sync and reads the results back from the Room-backed
 * repositories through AppRun.bg, polling with await where rows can appear after the sync reports
 * done. The static flags on MmsSmsProvider switch its data set, so each test here that sets one
 * clears it in finally. The helpers and providers are public so other tests can build the same
 * phone store.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.Telephony;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import kotlin.Unit;
import java.util.Set;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.AppRun.StubProvider;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaTest;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeJobsTest;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * The rules the sync rests on: the telephony readers map SMS/MMS rows (box, flags, MMS
 * sender, seconds, subject, parts), threads get their group recipients joined to the phone's
 * contacts whatever the number's formatting, an empty snippet is rebuilt from the last MMS part,
 * values the user set survive a resync, and snippets are sorted into the OTP, transaction and
 * sender-id categories (English and Portuguese rules) that the conversation list and notifications use.
 */
@RunWith(RobolectricTestRunner.class)
public class TelephonySyncRulesTest {
    /**
     * Ann is stored in international form and Bob without a country code, while the contacts list
     * them as "(555) 0100" and "555 0111"; joining recipients to contacts must match across these
     * spellings.
     */
    static final String ANN = "+15550100";
    static final String BOB = "5550111";
    /** Snippets of threads 1..6 of the category sync: English and Portuguese (told apart by the text). */
    public static final String[] SNIPPETS = {"Your OTP is 482913. Do not share it with anyone.",
            "Rs. 1,500.00 debited from A/c XX1234 on 02-May", "Your parcel is on the way", "Lunch at noon?",
            "Seu código de verificação é 482913", "Pagamento de R$ 1.234,56 aprovado na sua conta"};
    /** The canonical address id of each of those threads' one recipient (9 Ann, 10 Bob, 11 a sender id). */
    static final String[] SENDERS = {"9", "9", "11", "10", "9", "9"};

    /**
     * Refilled in setUp before each test; messages is the MessageRepository of the messages
     * package, a different type from conversations.
     */
    private Application app;
    private SyncRepository sync;
    private MessageRepository conversations;
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The providers and permissions are registered before the repositories are taken from
        // AppRun, so every sync a test starts reads them.
        phoneStore();
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        sync = AppRun.sync();
        conversations = AppRun.conversations();
        messages = AppRun.messages();
    }

    @Test
    public void messageSyncMapsSmsAndMmsRowsAndTheirParts() throws Exception {
        syncMessages();

        // Thread 5 holds only SMS 101.
        Message sms = single(bg(() -> messages.getThreadMessages(5L)));
        assertEquals(101L, sms.getContentId());
        assertEquals(ANN, sms.getAddress());
        assertEquals("hello sms", sms.getBody());
        // The row's type is MESSAGE_TYPE_SENT, which makes the box "sent" and isMe true; its date
        // of 2000 ms is kept unchanged.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, sms.getBoxId());
        assertTrue(sms.isMe());
        assertEquals(2_000L, sms.getDate());
        assertTrue(sms.getRead());
        assertTrue(sms.getSeen());

        Message mms = single(bg(() -> messages.getThreadMessages(6L)));
        assertTrue(mms.isMms());
        assertEquals(202L, mms.getContentId());
        // The sender of MMS 202 comes from the "mms" provider's /202/addr query with selection
        // "type = 137", which answers BOB.
        assertEquals("the sender is the address of type 137", BOB, mms.getAddress());
        assertEquals(Telephony.Mms.MESSAGE_BOX_INBOX, mms.getBoxId());
        assertFalse(mms.isMe());
        // mmsRow gives 1_700_000_000 seconds, and times 1000 that is 1_700_000_000_000 ms.
        assertEquals("MMS dates are seconds", 1_700_000_000_000L, mms.getDate());
        assertFalse(mms.getRead());
        // The provider gives the subject as the UTF-8 bytes of "Olá", one character per byte, with
        // sub_cs 106, so the sync must decode it.
        assertEquals("Olá", mms.getSubject());

        // await retries until the supplier returns something other than null, because the parts
        // can be written after the latch is released.
        MmsPart text = await("text part", () -> bg(() -> conversations.getMmsPart(301L)));
        assertEquals(202L, text.getMessageId());
        assertEquals("see the photo", text.getText());
        // Part 301 has no name, so its cl value "text_0.txt" is used.
        assertEquals("text_0.txt", text.getName());
        MmsPart image = await("image part", () -> bg(() -> conversations.getMmsPart(302L)));
        assertEquals("image/jpeg", image.getType());
        assertEquals("", image.getText());
        // cl "images/pic.jpg" is cut at the first slash, giving "images"; the null text of part
        // 302 is stored as "".
        assertEquals("the name is the first segment of the content location", "images", image.getName());
        // Of MMS 202's two parts, only image 302 comes back for thread 6; the text part 301 does
        // not.
        List<?> media = bg(() -> conversations.getMessagesForConversation(6L));
        assertEquals(1, media.size());
        assertEquals(302L, ((MmsPart) media.get(0)).getId());
    }

    @Test
    public void textPartKeptInAFileKeepsItsLineBreaks() throws Exception {
        Robolectric.setupContentProvider(FileTextProvider.class, "mms");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(Uri.parse("content://mms/part/301"),
                () -> new java.io.ByteArrayInputStream("See you\nat eight".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        syncMessages();

        MmsPart text = await("text part", () -> bg(() -> conversations.getMmsPart(301L)));
        assertEquals("See you\nat eight", text.getText());
    }

    @Test
    public void firstStartStoresAnMmsWithoutPartsWhenThePhoneGivesNoPartsCursor() throws Exception {
        // categories switches MmsSmsProvider to threads 1..6 and MmsProvider to MMS 551's parts.
        // NoPartsProvider takes over "mms", so only its part query returns null, while address
        // queries still reach MmsProvider.
        MmsSmsProvider.categories = true;
        Robolectric.setupContentProvider(NoPartsProvider.class, "mms");
        // Jobs already running are recorded so that settle waits only for the ones the home screen
        // starts.
        Set<Job> before = AppRun.running();
        try {
            HomeActivity home = HomeJobsTest.startHome();

            // Polls the preference the first-start sync sets; the lambda returns null until then
            // so that await keeps trying.
            await("sync done", () -> HomeJobsTest.prefs().getBoolean("messages_synced_done", false) ? true : null);
            AppRun.settle(before);
            assertEquals(Set.of(1L, 2L, 3L, 4L, 5L, 6L), HomeJobsTest.shownIds(home));
            // Thread 4 holds Bob's SMS and MMS 551, and the MMS is read at index 1, after the SMS.
            Message mms = (Message) bg(() -> messages.getThreadMessages(4L)).get(1);
            assertEquals(551L, mms.getContentId());
            assertTrue(mms.getParts().isEmpty());
            // Storing the MMS without parts must leave the shared background scope active.
            assertTrue(JobKt.getJob(ConversationsKt.getBackgroundScope().getCoroutineContext()).isActive());
        } finally {
            MmsSmsProvider.categories = false;
        }
    }

    @Test
    public void conversationSyncJoinsGroupRecipientsToContactsAndKeepsUserState() throws Exception {
        // A row the user already changed (pinned, archived, renamed) is stored before the sync,
        // which must keep these values.
        Conversation stored = new Conversation();
        stored.setId(6L);
        stored.setPinned(true);
        stored.setArchived(true);
        stored.setName("Family");
        AppRun.store(stored);

        syncConversations(true);

        Conversation group = bg(() -> conversations.getConversation(6L));
        // recipient_ids "9 10" of thread 6 becomes ids [9, 10], in that order, each joined to its
        // canonical address.
        assertEquals(List.of(9L, 10L), group.getRecipientsIds());
        assertEquals(2, group.getRecipients().size());
        Recipient ann = group.getRecipients().get(0);
        assertEquals(ANN, ann.getAddress());
        assertEquals("\"(555) 0100\" of the contacts is the same number", "Ann", ann.getContact().getName());
        assertEquals("Bob", group.getRecipients().get(1).getContact().getName());
        // Thread 6's snippet is null, so it is rebuilt from MMS 202's last part (seq 1, the JPEG).
        assertEquals("empty snippet rebuilt from the last MMS part", "Photo", group.getSnippet());
        assertEquals(202L, group.getLastMessage().getContentId());
        // Thread 6 has read 0 and thread 5 has read 1.
        assertTrue(group.getUnread());
        assertTrue(group.getPinned());
        assertTrue(group.getArchived());
        assertEquals("Family", group.getName());
        Conversation single = bg(() -> conversations.getConversation(5L));
        assertFalse(single.getUnread());
        // Thread 7 has message_count 0.
        assertNull("a thread without messages is not stored", bg(() -> conversations.getConversation(7L)));
    }

    @Test
    public void conversationSyncSortsSnippetsIntoOtpTransactionAndSenderIdCategories() throws Exception {
        MmsSmsProvider.categories = true;
        try {
            syncConversations(false);
            // One code for each thread 1..6, in SNIPPETS order: the English and Portuguese
            // one-time codes get 2, the two payments get 1, the parcel notice from the sender id
            // "AD-HDFCBK" gets 3, and "Lunch at noon?" gets 0.
            int[] expected = {2, 1, 3, 0, 2, 1};
            for (int i = 0; i < expected.length; i++) {
                // Copied into effectively final locals so that the lambda can capture them.
                long thread = i + 1;
                int want = expected[i];
                await("category of \"" + SNIPPETS[i] + "\"", () -> {
                    Conversation c = bg(() -> conversations.getConversation(thread));
                    // Each thread is polled until its category matches, not read only once after
                    // the sync.
                    return c != null && c.getMessageCatType() == want ? c : null;
                });
            }
        } finally {
            MmsSmsProvider.categories = false;
        }
    }

    @Test
    public void contactSyncStoresRecipientsAndOneNumberPerPhoneAcrossAccounts() throws Exception {
        Set<Job> before = AppRun.running();
        CountDownLatch done = new CountDownLatch(1);
        // The done callback comes first; the per-contact callback does nothing.
        sync.syncContacts(() -> {
            done.countDown();
            return Unit.INSTANCE;
        }, found -> Unit.INSTANCE);
        AppRun.awaitLatch("sync", done);

        List<?> recipients = bg(conversations::getFailedMessages); // all of recipient_table
        // Canonical addresses 9, 10 and 11 each become a recipient; only 9 (Ann) and 10 (Bob)
        // match a contact, and the sender id "AD-HDFCBK" gets none.
        assertEquals(3, recipients.size());
        for (Object r : recipients) {
            Recipient recipient = (Recipient) r;
            String name = recipient.getContact() == null ? null : recipient.getContact().getName();
            assertEquals(recipient.getAddress(), recipient.getId() == 9L ? "Ann" : recipient.getId() == 10L ? "Bob" : null, name);
        }
        assertEquals(2, bg(conversations::getMessageCount).intValue()); // contacts stored
        // the messenger account's copy of Ann's number is the same phone and is dropped
        SmsDatabase database = (SmsDatabase) AppComponentImpl.getSmsDatabaseProvider(AppRun.component()).get();
        // the numbers are written by the work the sync starts after reporting done
        AppRun.settle(before);
        // phone_number_table is read through Room's open helper on a worker thread.
        List<Long> ids = bg(() -> {
            List<Long> stored = new ArrayList<>();
            try (Cursor c = database.getOpenHelper().getReadableDatabase().query("SELECT id FROM phone_number_table ORDER BY id")) {
                while (c.moveToNext()) {
                    stored.add(c.getLong(0));
                }
            }
            return stored;
        });
        // Rows 41 and 42 share the lookup "ann" and the digits 5550100, so only 41 is kept; Bob's
        // 43 stays.
        assertEquals(List.of(41L, 43L), ids);
    }

    /** The app's conversation sync of the phone's threads, waited for. */
    public static void syncConversations(boolean silent) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // The per-conversation callback does nothing; only completion releases the latch.
        AppRun.sync().syncConversations(silent, c -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        AppRun.awaitLatch("sync", done);
    }

    /** The app's message sync of the phone's SMS and MMS (with the contacts), waited for. */
    public static void syncMessages() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // Only the contacts sync signals completion here; syncAll gets no callback, so tests poll
        // with await for parts it writes.
        AppRun.sync().syncContactsOnly(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        AppRun.sync().syncAll();
        AppRun.awaitLatch("sync", done);
    }

    private static Message single(List<?> list) {
        // Fails unless the thread holds exactly one message.
        assertEquals(1, list.size());
        return (Message) list.get(0);
    }

    /**
     * Takes alternating column names and values; LinkedHashMap keeps their order, so with no
     * projection the cursor's columns follow the order in which the row was written. An odd number
     * of arguments throws on pairs[i + 1].
     */
    static Map<String, Object> row(Object... pairs) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put((String) pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /** The rows in the asked projection (all their columns when there is none); a column a row lacks is null. */
    static Cursor cursor(String[] projection, List<Map<String, Object>> rows) {
        if (projection == null) {
            // The first row's keys become the columns, so keys that only later rows have are
            // dropped; with no rows the cursor has only _id.
            projection = rows.isEmpty() ? new String[] {"_id"} : rows.get(0).keySet().toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (Map<String, Object> row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // A column a row lacks is null here, unlike the 0 that SyncJobsTest's provider
                // uses.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    static Map<String, Object> mmsRow(long id, long thread, String subject) {
        // Dates are in seconds, with date_sent 10 s before date; both read and seen are 0.
        return row("transport_type", "mms", "_id", id, "thread_id", thread, "date", 1_700_000_000L,
                "date_sent", 1_699_999_990L, "read", 0, "seen", 0, "locked", 0, "sub", subject, "sub_cs", 106,
                "msg_box", Telephony.Mms.MESSAGE_BOX_INBOX, "m_type", 132, "d_rpt", 128, "rr", 129, "err_type", 0, "st", 0);
    }

    /** The phone's SMS/MMS store (MmsSmsProvider, MmsProvider) and the permissions the app's sync reads it with. */
    public static void phoneStore() {
        // READ_CONTACTS is granted as well as the SMS permissions, because the message and contact
        // syncs read the contacts provider too.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        Robolectric.setupContentProvider(MmsProvider.class, "mms");
        // the PNG of MMS 551, served afresh to each reader
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                Uri.parse("content://mms/part/553"), () -> new java.io.ByteArrayInputStream(MMSMediaTest.PHOTO));
    }

    /**
     * The telephony provider "mms-sms": thread 5 (one SMS to Ann; the thread id of a message to her),
     * group thread 6 (an MMS from Bob), empty thread 7; with categories, threads 1..6 of SNIPPETS
     * instead, each one SMS from its sender, Bob's thread 4 also an MMS from him; with later, thread 5 also
     * holds a later SMS (103, a one-time code) that its thread row's snippet does not show yet.
     */
    public static class MmsSmsProvider extends StubProvider {
        /**
         * volatile because the test thread sets these flags while the sync reads them from
         * background threads.
         */
        public static volatile boolean categories;
        public static volatile boolean later;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            List<Map<String, Object>> rows = new ArrayList<>();
            if ("/threadID".equals(path)) {
                // Any thread-id lookup answers thread 5, whatever address is asked for.
                rows.add(row("_id", 5L)); // the thread of a message to Ann, the one the tests write to
            } else if ("/canonical-addresses".equals(path)) {
                rows.add(row("_id", 9L, "address", ANN));
                rows.add(row("_id", 10L, "address", BOB));
                rows.add(row("_id", 11L, "address", "AD-HDFCBK"));
            } else if ("/complete-conversations".equals(path) && categories) {
                for (int i = 0; i < SNIPPETS.length; i++) {
                    // Maps each SENDERS id to the address of its canonical row.
                    String from = SENDERS[i].equals("9") ? ANN : SENDERS[i].equals("10") ? BOB : "AD-HDFCBK";
                    // The SMS ids run from 111 to 116 and each one's thread id is i + 1, to match
                    // the thread rows below.
                    rows.add(row("transport_type", "sms", "_id", 111L + i, "thread_id", i + 1L, "date", 1_000L,
                            "date_sent", 1_000L, "read", 1, "seen", 1, "locked", 0, "address", from, "body", SNIPPETS[i],
                            "type", Telephony.Sms.MESSAGE_TYPE_INBOX, "status", -1, "error_code", 0));
                }
                // MMS 551, with an empty subject, goes into Bob's thread 4 beside his SMS.
                rows.add(mmsRow(551L, 4L, ""));
            } else if ("/complete-conversations".equals(path)) {
                rows.add(row("transport_type", "sms", "_id", 101L, "thread_id", 5L, "date", 2_000L, "date_sent", 1_500L,
                        "read", 1, "seen", 1, "locked", 0, "address", ANN, "body", "hello sms",
                        "type", Telephony.Sms.MESSAGE_TYPE_SENT, "status", -1, "error_code", 0));
                if (later) {
                    // SMS 103, at 3000 ms, is later than SMS 101, but thread 5's row still shows
                    // "hello sms" as its snippet.
                    rows.add(row("transport_type", "sms", "_id", 103L, "thread_id", 5L, "date", 3_000L, "date_sent", 2_900L,
                            "read", 1, "seen", 1, "locked", 0, "address", ANN, "body", SNIPPETS[0],
                            "type", Telephony.Sms.MESSAGE_TYPE_INBOX, "status", -1, "error_code", 0));
                }
                // the subject is stored as one character a byte: "Olá" in UTF-8 (charset 106)
                rows.add(mmsRow(202L, 6L, new String("Olá".getBytes(java.nio.charset.StandardCharsets.UTF_8),
                        java.nio.charset.StandardCharsets.ISO_8859_1)));
            } else if ("/conversations".equals(path) && categories) {
                for (int i = 0; i < SNIPPETS.length; i++) {
                    rows.add(row("_id", (long) i + 1, "date", 1_000L, "message_count", 1,
                            "recipient_ids", SENDERS[i], "snippet", SNIPPETS[i], "read", 1));
                }
            } else if ("/conversations".equals(path)) {
                rows.add(row("_id", 5L, "date", 2_000L, "message_count", 1, "recipient_ids", "9", "snippet", "hello sms", "read", 1));
                // Group thread 6: recipients "9 10", a null snippet and unread.
                rows.add(row("_id", 6L, "date", 1_700_000_000_000L, "message_count", 1, "recipient_ids", "9 10",
                        "snippet", null, "read", 0));
                rows.add(row("_id", 7L, "date", 0L, "message_count", 0, "recipient_ids", "10", "snippet", "", "read", 1));
            } else if ("/conversations/6".equals(path)) {
                rows.add(mmsRow(202L, 6L, ""));
            }
            return cursor(projection, rows);
        }

        /**
         * The Bundle-based query passes to the selection form with no selection, so callers of
         * either API get the same rows.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            return query(uri, projection, null, null, null);
        }
    }

    /** The provider "mms": MMS 202 from Bob with a text part and a photo (with categories, MMS 551 with a text and a PNG). */
    public static class MmsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            List<Map<String, Object>> rows = new ArrayList<>();
            // Addresses are answered only for the exact selection "type = 137"; any other
            // selection gets an empty cursor.
            if (("/202/addr".equals(path) || "/551/addr".equals(path)) && "type = 137".equals(selection)) {
                rows.add(row("address", BOB, "charset", 106));
            } else if ("/part".equals(path) && MmsSmsProvider.categories) {
                rows.add(row("_id", 552L, "mid", 551L, "ct", "text/plain", "seq", 0, "name", null, "cl", "text_0.txt",
                        "text", "Here is the parcel", "_data", null));
                rows.add(row("_id", 553L, "mid", 551L, "ct", "image/png", "seq", 1, "name", "parcel.png", "cl", null,
                        "text", null, "_data", "/data/parts/553"));
            } else if ("/part".equals(path)) {
                rows.add(row("_id", 301L, "mid", 202L, "ct", "text/plain", "seq", 0, "name", null, "cl", "text_0.txt",
                        "text", "see the photo", "_data", null));
                rows.add(row("_id", 302L, "mid", 202L, "ct", "image/jpeg", "seq", 1, "name", null, "cl", "images/pic.jpg",
                        "text", null, "_data", "/data/parts/302"));
            }
            return cursor(projection, rows);
        }
    }

    /** The provider "mms" whose text part of MMS 202 is kept in a file (content://mms/part/301). */
    public static class FileTextProvider extends MmsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (!"/part".equals(uri.getPath())) {
                // Address queries still go to MmsProvider.
                return super.query(uri, projection, selection, args, sort);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            rows.add(row("_id", 301L, "mid", 202L, "ct", "text/plain", "seq", 0, "name", null, "cl", "text_0.txt",
                    "text", null, "_data", "/data/parts/301"));
            return cursor(projection, rows);
        }
    }

    /** The provider "mms" whose part query answers no cursor. */
    public static class NoPartsProvider extends MmsProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Returns null instead of an empty cursor, which is the case the first-start test
            // checks.
            return "/part".equals(uri.getPath()) ? null : super.query(uri, projection, selection, args, sort);
        }
    }

    /** The phone's contacts, one row a number: Ann (her number also under a messenger account) and Bob. */
    public static class ContactsProvider extends StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            List<Map<String, Object>> rows = new ArrayList<>();
            // One row per number: 41 and 42 are Ann's same number under two account types with the
            // same lookup key, and 43 is Bob, starred.
            rows.add(row("_id", 41L, "lookup", "ann", "data1", "(555) 0100", "data2", 2, "account_type", "com.google",
                    "display_name", "Ann", "starred", 0, "contact_last_updated_timestamp", 5L));
            rows.add(row("_id", 42L, "lookup", "ann", "data1", "+1 555 0100", "data2", 2, "account_type", "com.whatsapp",
                    "display_name", "Ann", "starred", 0, "contact_last_updated_timestamp", 5L));
            rows.add(row("_id", 43L, "lookup", "bob", "data1", "555 0111", "data2", 2, "account_type", "com.google",
                    "display_name", "Bob", "starred", 1, "contact_last_updated_timestamp", 5L));
            return cursor(projection, rows);
        }
    }
}
