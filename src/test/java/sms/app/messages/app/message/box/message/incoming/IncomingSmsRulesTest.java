/*
 * Checks what one received SMS leaves behind in each place it lands, with the phone's telephony
 * side replaced by Robolectric shadows and a stub thread-id provider. Each test first stores the
 * conversation through the app's own repository. It then records the coroutines already running
 * and hands an SMS_DELIVER intent straight to SmsBroadcastReceiver. It polls the app database
 * until the message appears, then waits for every coroutine the delivery started before checking
 * the app database, the inserts and updates sent to the SMS provider, and the shadow
 * NotificationManager.
 */
package sms.app.messages.app.message.box.message.incoming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.first;
import static sms.app.messages.app.message.box.message.me.AppRun.inserted;
import static sms.app.messages.app.message.box.message.me.AppRun.running;
import static sms.app.messages.app.message.box.message.me.AppRun.settle;
import static sms.app.messages.app.message.box.message.me.AppRun.smsDeliver;

import android.Manifest;
import android.app.NotificationManager;
import android.net.Uri;
import android.provider.Telephony;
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
import sms.app.messages.app.message.box.message.data_module.receiver.IncomingMessageReceiversTest;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.mapper.ActiveConversationManager;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * The rules of IncomingSmsHandler that the existing receive tests do not reach: the parts
 * of a multipart SMS are joined, a sender given without "+" is stored in international form (the
 * phone's region comes from the SIM, else the network, else the locale), a message for the thread
 * on screen arrives read and posts no notification, and a blocked thread that is not dropped keeps
 * the message without notifying.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomingSmsRulesTest {
    /**
     * Must equal the thread id the mms-sms stub gives back, so the incoming message joins the
     * conversation that storeConversation stored.
     */
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private AppComponentImpl component;
    private MessageRepository conversations;
    /**
     * Fully qualified because a second class named MessageRepository is imported for
     * conversations. This one reads a thread's messages.
     */
    private sms.app.messages.app.message.box.message.me.messages.MessageRepository messages;

    @Before
    public void setUp() {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        component = AppRun.component();
        // Each test holds these permissions, so the outcome of a receive does not hinge on a
        // denied permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        conversations = AppRun.conversations();
        messages = AppRun.messages();
        // content://mms-sms/threadID of the telephony provider: every address is thread 7
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
    }

    @Test
    public void multipartSmsFromALocalNumberToTheOpenThreadArrivesReadInInternationalForm() throws Exception {
        storeConversation(false);
        ((ActiveConversationManager) AppComponentImpl.getActiveConversationManagerProvider(component).get()).setThreadId(THREAD);
        // Snapshot taken before the delivery so that settle waits only for the work this receive
        // starts.
        Set<Job> before = running();

        // the SIM and the network tell no country here; the locale (en_US) gives the region
        new SmsBroadcastReceiver().onReceive(app, smsDeliver("15551234567", "Hello ", "world"));

        // bg keeps the database read off the main thread. first returns null for an empty list, so
        // await keeps running the main looper until the message is stored.
        Message stored = await("message stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        // The message is stored before the notification and provider-update work ends. Without
        // settling, the later null-notification check could pass only because that work had not
        // yet run.
        settle(before);
        assertEquals("Hello world", stored.getBody());
        // The locale region adds only "+" here: "15551234567" keeps its eleven digits and becomes
        // "+15551234567".
        assertEquals("+15551234567", stored.getAddress());
        assertTrue(stored.getRead());
        assertTrue(stored.getSeen());
        Conversation conversation = bg(() -> conversations.getConversation(THREAD));
        assertFalse(conversation.getUnread());
        assertEquals("Hello world", conversation.getSnippet());
        // The copy written to the phone's SMS inbox must carry the same international form as the
        // app's own row.
        assertEquals("+15551234567", inserted(Telephony.Sms.Inbox.CONTENT_URI).getAsString("address"));
        boolean markedRead = false;
        // Any matching update counts, whatever its place among the resolver's updates: it must
        // target the thread's conversation URI and set read to true.
        for (ShadowContentResolver.UpdateStatement update : shadowOf(app.getContentResolver()).getUpdateStatements()) {
            markedRead |= update.getUri().equals(Uri.parse("content://mms-sms/conversations/" + THREAD))
                    && Boolean.TRUE.equals(update.getContentValues().getAsBoolean("read"));
        }
        assertTrue("the thread is marked read in the provider", markedRead);
        // The notification id is the thread id, so 7 here.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) THREAD));
    }

    @Test
    public void blockedThreadWithoutDropKeepsTheMessageButDoesNotNotify() throws Exception {
        // The stored flags are blocked and not unread, so the unread flag checked below can only
        // come from this receive.
        storeConversation(true);
        Set<Job> before = running();

        new SmsBroadcastReceiver().onReceive(app, smsDeliver("+15551234567", "Buy now"));

        Message stored = await("message stored", () -> first(bg(() -> messages.getThreadMessages(THREAD))));
        settle(before);
        assertEquals("Buy now", stored.getBody());
        // Unlike the open thread in the first test, this message arrives unread.
        assertFalse(stored.getRead());
        assertNotNull("written to the SMS inbox", inserted(Telephony.Sms.Inbox.CONTENT_URI));
        Conversation conversation = bg(() -> conversations.getConversation(THREAD));
        assertTrue(conversation.getUnread());
        assertEquals("Buy now", conversation.getSnippet());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification((int) THREAD));
    }

    /**
     * Sets unread to the opposite of blocked. The open-thread test stores unread true and expects
     * false after the receive, and the blocked test stores false and expects true, so each test's
     * flag must change.
     */
    private static void storeConversation(boolean blocked) throws Exception {
        Conversation conversation = AppRun.conversation(THREAD, "+15551234567");
        conversation.setBlocked(blocked);
        conversation.setUnread(!blocked);
        AppRun.store(conversation);
    }
}
