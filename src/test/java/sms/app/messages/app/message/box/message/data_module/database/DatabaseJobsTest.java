/*
 * Pulls the Hilt-generated AppComponentImpl out of the application and checks that its database
 * provider returns one instance. It then writes a conversation and two messages through
 * MessageRepository and reads them back through MessagesRepository and ConversationBlockChecker.
 * All DAO work goes through offMain onto one background thread, which tearDown shuts down after
 * each test.
 */
package sms.app.messages.app.message.box.message.data_module.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.blocking.ConversationBlockChecker;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.messages.MessagesRepository;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/**
 * The app's singleton component builds the Room database "MessageAppDb" once and hands
 * the same DAO to every repository; rows written through one repository are read through the others.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseJobsTest {

    /**
     * A single thread, so submitted jobs run one at a time in submission order.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // shutdownNow interrupts a job that is still running, so a stuck query cannot keep the
        // thread alive past the test.
        background.shutdownNow();
    }

    /** Room refuses the main thread, as the app's background scope does not use it either. */
    private <T> T offMain(Callable<T> work) throws Exception {
        // Blocks until the job ends. After 20 seconds it throws TimeoutException, and an exception
        // inside the job comes back wrapped in ExecutionException.
        return background.submit(work).get(20, TimeUnit.SECONDS);
    }

    /**
     * Sets only the fields the assertions depend on: thread, content id, date and body.
     */
    private static Message message(long threadId, long contentId, long date, String body) {
        Message message = new Message();
        message.setThreadId(threadId);
        message.setContentId(contentId);
        message.setDate(date);
        message.setBody(body);
        return message;
    }

    @Test
    public void repositoriesShareTheMessageAppDb() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) ((GeneratedComponentManager<?>) app).generatedComponent();
        // Two get calls returning the same object show the provider is scoped rather than building
        // a database per call.
        assertSame(AppComponentImpl.getSmsDatabaseProvider(component).get(), AppComponentImpl.getSmsDatabaseProvider(component).get());
        MessageRepository conversations = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        MessagesRepository messages = (MessagesRepository) AppComponentImpl.getMessagesRepositoryProvider(component).get();
        ConversationBlockChecker blocking = (ConversationBlockChecker) AppComponentImpl.getBlockingRepositoryProvider(component).get();

        Conversation conversation = new Conversation();
        conversation.setId(42L);
        conversation.setBlocked(true);
        conversation.setSnippet("see you");
        // Inserted in reverse date order: the message dated 2000 goes before the one dated 1000.
        offMain(() -> {
            conversations.updateConversation(conversation);
            conversations.insertMessage(message(42L, 7L, 2_000L, "see you"));
            conversations.insertMessage(message(42L, 8L, 1_000L, "hello"));
            return null;
        });

        // The file exists only once Room has opened the database, which the writes above caused.
        assertTrue(app.getDatabasePath("MessageAppDb").exists());
        assertEquals("see you", offMain(() -> conversations.getConversation(42L)).getSnippet());
        ArrayList<?> thread = offMain(() -> messages.getThreadMessages(42L));
        assertEquals(2, thread.size());
        // hello comes back first although it was inserted second, so the read is not in insertion
        // order; its date of 1000 is the earlier one.
        assertEquals("hello", ((Message) thread.get(0)).getBody());
        assertEquals("see you", ((Message) thread.get(1)).getBody());
        assertTrue(offMain(() -> blocking.isConversationBlocked(42L)));
        // Thread 43 was never written, so an unknown thread reads as not blocked.
        assertFalse(offMain(() -> blocking.isConversationBlocked(43L)));
    }
}
