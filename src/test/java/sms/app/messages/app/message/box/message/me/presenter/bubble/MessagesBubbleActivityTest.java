package sms.app.messages.app.message.box.message.me.presenter.bubble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** Job 57: the chat bubble of a thread, opened with the intent of the bubble notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagesBubbleActivityTest {
    private static final long THREAD = 7L;

    @Test
    public void bubbleShowsItsThreadAndHoldsItOpenWhileShown() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        AppComponentImpl component = (AppComponentImpl) app.generatedComponent();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        MessageRepository repo = (MessageRepository) AppComponentImpl.getSmsRepositoryProvider(component).get();
        Recipient recipient = new Recipient();
        recipient.setAddress("+15551234567");
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setName("Alice");
        conversation.setRecipients(new ArrayList<>(List.of(recipient)));
        bg(() -> {
            repo.updateConversation(conversation);
            return null;
        });
        ThreadIdHolder openThread = (ThreadIdHolder) AppComponentImpl.getActiveConversationManagerProvider(component).get();
        Intent bubbleIntent = new Intent(app, MessagesBubbleActivity.class)
                .putExtra("threadId", THREAD).setAction(Intent.ACTION_VIEW);

        ActivityController<MessagesBubbleActivity> bubble = AppRun.launch(MessagesBubbleActivity.class, bubbleIntent);

        MessagesBubbleActivity activity = bubble.get();
        await("title", () -> "Alice".equals(String.valueOf(activity.getBinding().tvTitle.getText())) ? true : null);
        assertEquals(Long.valueOf(THREAD), openThread.getThreadId());
        bubble.pause();
        assertNull(openThread.getThreadId());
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

    private static <T> T bg(Callable<T> work) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(work).get(10, TimeUnit.SECONDS);
        } finally {
            executor.shutdown();
        }
    }
}
