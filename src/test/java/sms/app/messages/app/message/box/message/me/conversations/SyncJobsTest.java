/*
 * Registers a provider under the "mms-sms" authority that answers one thread (id 5, snippet "hi
 * there", recipient id 9) and one canonical address. The first test runs the app's SyncRepository
 * conversation sync against it and reads conversation 5 back through MessageRepository on a worker
 * thread. The second test launches a PendingConversationsProcessor on the shared background scope
 * and only checks that its done callback fires. Both tests block on a CountDownLatch that the done
 * callback counts down, waited for through AppRun.awaitLatch.
 */
package sms.app.messages.app.message.box.message.me.conversations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** A sync copies the phone's threads (with their recipients) into MessageAppDb. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobsTest {

    /** Test stand-in for the telephony provider "mms-sms": one thread with one recipient. */
    public static class MmsSmsProvider extends AppRun.StubProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String path = uri.getPath();
            // Canonical address 9 is what recipient_ids "9" of thread 5 resolves to.
            if ("/canonical-addresses".equals(path)) {
                MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "address"});
                cursor.addRow(new Object[] {9L, "+15550100"});
                return cursor;
            }
            // Any other path gets an empty cursor with the asked columns, or only _id, so the
            // sync's other queries find no rows.
            MatrixCursor cursor = new MatrixCursor(projection != null ? projection : new String[] {"_id"});
            if ("/conversations".equals(path)) {
                Map<String, Object> row = new HashMap<>();
                row.put("_id", 5L);
                row.put("date", 1_000L);
                row.put("message_count", 1);
                row.put("recipient_ids", "9");
                row.put("snippet", "hi there");
                row.put("read", 1);
                Object[] values = new Object[projection.length];
                // Each requested column the row map lacks is filled with 0, so the cursor fits
                // whatever projection the sync asks for; asking for _id, snippet and archived, for
                // example, yields 5, "hi there", 0.
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.containsKey(projection[i]) ? row.get(projection[i]) : 0;
                }
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Test
    public void syncStoresThePhonesThreadsInTheDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        Robolectric.setupContentProvider(MmsSmsProvider.class, "mms-sms");
        SyncRepository sync = AppRun.sync();
        MessageRepository conversations = AppRun.conversations();

        CountDownLatch done = new CountDownLatch(1);
        // Kotlin callbacks must return Unit; the per-conversation callback does nothing, and only
        // the completion callback releases the latch.
        sync.syncConversations(true, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        AppRun.awaitLatch("sync", done);

        ExecutorService background = Executors.newSingleThreadExecutor(); // Room refuses the main thread
        // The 20-second limit turns a hung read into a failure instead of a blocked test run.
        Conversation stored = background.submit(() -> conversations.getConversation(5L)).get(20, TimeUnit.SECONDS);
        background.shutdown();
        assertEquals("hi there", stored.getSnippet());
        assertTrue(stored.getRecipientsIds().contains(9L));
        // Recipient id 9 from recipient_ids "9" joined to canonical address row 9 gives
        // "+15550100".
        assertEquals("+15550100", stored.getRecipients().get(0).getAddress());
    }

    @Test
    public void pendingSyncWithNothingPendingStillReportsItIsDone() throws Exception {
        CountDownLatch done = new CountDownLatch(1);

        // No provider or pending thread is set up for this test, so it passes as long as the
        // processor calls its done callback with nothing to do.
        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new PendingConversationsProcessor(AppRun.sync(), () -> {
            done.countDown();
            return Unit.INSTANCE;
        }, null), 3);

        AppRun.awaitLatch("pending sync", done);
    }
}
