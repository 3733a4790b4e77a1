/*
 * Checks how the contact picker hands on a chosen recipient. The app database holds one contact
 * with one number, and a provider at the mms-sms authority answers every threadID query with
 * thread 77 while recording the recipient parameters it was asked for. When another app starts the
 * picker with SENDTO and a body in the sms URI, a tap starts compose with the thread id, the
 * decoded body and a chips map, and the picker finishes. When started from compose, a typed number
 * is offered as the first row and is returned as the activity result instead.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

/** Picking a recipient in the contact picker opens (or returns) the thread for that number. */
@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest {

    /** Test stand-in for the telephony provider's thread lookup, content://mms-sms/threadID. */
    public static class ThreadIdProvider extends AppRun.StubProvider {
        /**
         * The recipient parameters of every threadID query, in arrival order, so tests can assert
         * exactly which numbers were looked up.
         */
        final List<String> recipients = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Only the threadID path is answered; a query on any other path gets null.
            if (!"/threadID".equals(uri.getPath())) {
                return null;
            }
            // getQueryParameters returns every recipient value, so a lookup for several numbers
            // adds them all.
            recipients.addAll(uri.getQueryParameters("recipient"));
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            // Every lookup gets the same id, so the threadId extra is expected to be 77 whichever
            // number was chosen.
            cursor.addRow(new Object[] {77L});
            return cursor;
        }
    }

    private Application app;
    private ThreadIdProvider threads;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registered before any screen opens, so lookups during the tests reach this instance,
        // whose recipients list the asserts read.
        threads = Robolectric.setupContentProvider(ThreadIdProvider.class, "mms-sms");
        MessageDaoImpl dao = AppRun.dao();
        // The contact has one number, so the first row of the list is this contact.
        ArrayList<PhoneNumber> numbers = new ArrayList<>(List.of(new PhoneNumber(1L, "", "+15550123", "Mobile", false, false)));
        // The insert runs through bg, off the main thread, and finishes before setUp returns.
        bg(() -> {
            dao.insertContacts(new ArrayList<>(List.of(new Contact("lk-alice", numbers, "Alice", null, false, 0L))));
            return null;
        });
    }

    @Test
    public void tappingAContactOpensItsThreadWithTheSharedText() throws Exception {
        // As another app starts it: SENDTO with the text in the sms: URI.
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:?body=see%20you%20at%208")).setClass(app, ContactActivity.class);
        // The body is percent-encoded in the URI; the screen must decode it to the plain text
        // asserted below.
        ContactActivity screen = AppRun.launch(ContactActivity.class, sendTo).get();

        firstRow(screen.getBinding().contactList).performClick();

        Intent compose = awaitStarted(ComposeActivity.class);
        // Exactly one lookup, made with the contact's number as stored.
        assertEquals(List.of("+15550123"), threads.recipients);
        assertEquals(77L, compose.getLongExtra("threadId", 0));
        assertEquals("see you at 8", compose.getStringExtra("forwardMessage"));
        // The chips extra is cast to a HashMap keyed by number, and only its keys are checked.
        assertTrue(((HashMap<?, ?>) compose.getSerializableExtra("chips")).containsKey("+15550123"));
        // Once compose is started, the picker finishes itself.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sharedTextWithACommaReachesComposeWhole() throws Exception {
        // The comma is encoded as %2C. The body must reach compose whole, not cut at the comma.
        Intent sendTo = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:?body=see%20you%2C%20at%208")).setClass(app, ContactActivity.class);
        ContactActivity screen = AppRun.launch(ContactActivity.class, sendTo).get();

        firstRow(screen.getBinding().contactList).performClick();

        assertEquals("see you, at 8", awaitStarted(ComposeActivity.class).getStringExtra("forwardMessage"));
    }

    @Test
    public void typedNumberIsReturnedToComposeAsANewRecipient() throws Exception {
        Intent fromCompose = new Intent(app, ContactActivity.class).putExtra("isFromNew", true);
        ContactActivity screen = AppRun.launch(ContactActivity.class, fromCompose).get();
        // Waits for the contact rows first, so the search text is typed into a loaded list.
        firstRow(screen.getBinding().contactList); // contacts loaded

        // A number matching no stored contact, so the first row can only be the typed-number
        // entry.
        screen.getBinding().etSearch.setText("5550199");
        // The typed number is offered first, as a new recipient.
        RecyclerView list = screen.getBinding().contactList;
        // Polls until the first row displays the typed digits, which happens once the search has
        // been applied.
        await("typed number row", () -> list.getChildCount() > 0 && AppRun.shows(list.getChildAt(0), "5550199") ? true : null);
        list.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(screen);
        await("result", () -> screen.isFinishing() ? true : null);
        // From compose, the picker sets result code 123 and finishes instead of starting another
        // screen.
        assertEquals(123, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals(77L, result.getLongExtra("threadId", 0));
        assertTrue(((HashMap<?, ?>) result.getSerializableExtra("chips")).containsKey("5550199"));
        // The typed text itself is looked up, as typed, with no plus sign or country code added.
        assertEquals(List.of("5550199"), threads.recipients);
    }

    private static View firstRow(RecyclerView list) throws Exception {
        return await("contact rows", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
    }

    private Intent awaitStarted(Class<?> screen) throws Exception {
        // Drains the queue of started activities and skips other screens until the wanted class
        // appears. Each poll consumes the intents it reads.
        return await(screen.getSimpleName() + " started", () -> {
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next.getComponent().getClassName())) {
                    return next;
                }
            }
            return null;
        });
    }
}
