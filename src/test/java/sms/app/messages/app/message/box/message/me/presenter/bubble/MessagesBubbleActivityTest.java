package sms.app.messages.app.message.box.message.me.presenter.bubble;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;

/** Job 57: the chat bubble of a thread, opened with the intent of the bubble notification. */
@RunWith(RobolectricTestRunner.class)
public class MessagesBubbleActivityTest {
    private static final long THREAD = 7L;

    @Test
    public void bubbleShowsItsThreadAndHoldsItOpenWhileShown() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE);
        Conversation conversation = AppRun.conversation(THREAD, "+15551234567");
        conversation.setName("Alice");
        AppRun.store(conversation);
        ThreadIdHolder openThread = (ThreadIdHolder) AppComponentImpl.getActiveConversationManagerProvider(AppRun.component()).get();
        Intent bubbleIntent = new Intent(app, MessagesBubbleActivity.class)
                .putExtra("threadId", THREAD).setAction(Intent.ACTION_VIEW);

        ActivityController<MessagesBubbleActivity> bubble = AppRun.launch(MessagesBubbleActivity.class, bubbleIntent);

        MessagesBubbleActivity activity = bubble.get();
        await("title", () -> "Alice".equals(String.valueOf(activity.getBinding().tvTitle.getText())) ? true : null);
        assertEquals(Long.valueOf(THREAD), openThread.getThreadId());
        bubble.pause();
        assertNull(openThread.getThreadId());
    }
}
