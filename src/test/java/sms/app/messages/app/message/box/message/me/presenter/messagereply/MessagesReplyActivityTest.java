/*
 * Opens the quick-reply window the way a message notification does, types an answer, sends it and
 * checks the SMS that leaves. setUp grants the SMS and phone permissions and sets up a single SIM.
 * It then stores a conversation whose last message is a received text on that SIM, and the launch
 * depends on that data already being in place. The test waits for the window to load the thread's
 * title before it types and taps send. It finally checks the destination and body recorded by the
 * shadow SmsManager and that the window finishes.
 */
package sms.app.messages.app.message.box.message.me.presenter.messagereply;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;

/** The quick reply window that a message notification opens for its thread. */
@RunWith(RobolectricTestRunner.class)
public class MessagesReplyActivityTest {
    /**
     * THREAD, FROM and SIM must agree between the stored message, the launch intent's threadId
     * extra and the lastSms lookup; changing one alone breaks the match.
     */
    private static final long THREAD = 7L;
    private static final String FROM = "+15551234567";
    private static final int SIM = 1;

    private Conversation conversation;

    @Before
    public void setUp() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        AppRun.oneSim(SIM);
        // Box 1 is Telephony's inbox type, so this is a message received from FROM and the reply
        // goes back to that number.
        Message message = AppRun.sms(THREAD, 31L, FROM, "Are you coming?", 1);
        // The sub id ties the message to the one active SIM, which is where the reply is expected
        // to be sent and where lastSms(SIM) looks.
        message.setSubId(SIM);
        message.setDate(System.currentTimeMillis());
        conversation = AppRun.conversation(THREAD, FROM);
        conversation.setLastMessage(message);
        AppRun.store(conversation, message);
    }

    @Test
    public void replyWindowShowsTheThreadAndSendsTheReply() throws Exception {
        Intent fromNotification = new Intent(RuntimeEnvironment.getApplication(), MessagesReplyActivity.class)
                .putExtra("threadId", THREAD);
        MessagesReplyActivity activity = AppRun.launch(MessagesReplyActivity.class, fromNotification).get();

        // await keeps polling while the supplier returns null, so the ternary turns "title not
        // loaded yet" into null until the toolbar shows the conversation's title.
        await("title", () -> conversation.getTitle().equals(String.valueOf(activity.getBinding().toolbarTitle.getText())) ? true : null);

        activity.getBinding().message.setText("Yes, leaving now");
        AppRun.assertShown("title", activity.getBinding().toolbarTitle);
        AppRun.assertShown("list", activity.getBinding().messages);
        AppRun.assertShown("input", activity.getBinding().message);
        AppRun.assertShown("send", activity.getBinding().send);
        AppRun.tap(activity.getBinding().send);

        // Polls until the shadow SmsManager for SIM 1 has recorded a multipart send, then returns
        // its parameters.
        ShadowSmsManager.TextMultipartParams sent = await("reply sent", () -> lastSms(SIM));
        assertEquals(FROM, sent.getDestinationAddress());
        // The body may be split into several parts, so the parts are joined before comparing with
        // the typed text.
        assertEquals("Yes, leaving now", String.join("", sent.getParts()));
        // After sending, the reply window closes itself.
        assertTrue(activity.isFinishing());
    }
}
