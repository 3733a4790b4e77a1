/*
 * Follows an incoming SMS through to a reply sent from the bubble. A stored thread holds two read
 * messages, and the SMS broadcast receiver is handed a delivered SMS for the same number. The test
 * then awaits the notification posted under the thread id and launches the bubble from that
 * notification's bubble intent. The bubble must show the thread's name and all three messages, and
 * it must record the thread as the open one while resumed and clear it on pause. The reply goes
 * out on the SIM picked in the bubble's dialog and is read back from the shadow SMS manager.
 * Finally, the jobs started after the baseline snapshot are settled.
 */
package sms.app.messages.app.message.box.message.me.presenter.bubble;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitNotification;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static sms.app.messages.app.message.box.message.me.AppRun.savedIntent;
import static sms.app.messages.app.message.box.message.me.AppRun.smsDeliver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.provider.Telephony;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Set;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.IncomingMessageReceiversTest;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsBroadcastReceiver;
import sms.app.messages.app.message.box.message.incoming.ThreadIdHolder;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.component2.AppComponentImpl;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/** The chat bubble of a thread, opened from the notification of an incoming SMS (quick reply on). */
@RunWith(RobolectricTestRunner.class)
public class MessagesBubbleActivityTest {
    /**
     * Conversation id of the stored thread. Cast to int, it is also the notification id that is
     * awaited.
     */
    private static final long THREAD = 7L;
    private static final String FROM = "+15551234567";
    /**
     * Subscription id used three ways: the single SIM set up, the sub id of the stored messages,
     * and the SIM whose sent SMS is read back.
     */
    private static final int SIM = 1;

    @Test
    public void bubbleListsTheThreadAndSendsTheTypedReply() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.POST_NOTIFICATIONS);
        AppRun.oneSim(SIM);
        // Registered under the mms-sms authority, so queries made there while the SMS is received
        // are answered by this provider.
        Robolectric.setupContentProvider(IncomingMessageReceiversTest.ThreadsProvider.class, "mms-sms");
        // Quick reply is switched on before the SMS arrives, ahead of the notification being
        // posted.
        new PreferenceStore(app).writeBoolean("notification_quick_reply", true);
        Conversation conversation = AppRun.conversation(THREAD, FROM);
        conversation.setName("Alice");
        AppRun.store(conversation, message(31L, "Lunch today?", Telephony.Sms.MESSAGE_TYPE_INBOX, 120_000L),
                message(32L, "Sure, 1pm", Telephony.Sms.MESSAGE_TYPE_SENT, 60_000L));
        // Holds the id of the thread shown on screen. It is read once after launch and once after
        // pause, to check that the bubble sets it and then clears it.
        ThreadIdHolder openThread = (ThreadIdHolder) AppComponentImpl.getActiveConversationManagerProvider(AppRun.component()).get();
        // Snapshot of the jobs already running, so settle at the end waits only on the jobs this
        // test starts.
        Set<Job> before = AppRun.running();

        // Delivers a third message to the thread. The bubble is later expected to list it
        // alongside the two stored ones.
        new SmsBroadcastReceiver().onReceive(app, smsDeliver(FROM, "Where are you?"));
        Notification notification = awaitNotification((int) THREAD);
        // The bubble starts from the pending intent in the notification's bubble metadata,
        // unwrapped by savedIntent.
        ActivityController<MessagesBubbleActivity> bubble = AppRun.launch(MessagesBubbleActivity.class,
                savedIntent(notification.getBubbleMetadata().getIntent()));

        MessagesBubbleActivity activity = bubble.get();
        await("title", () -> "Alice".equals(String.valueOf(activity.getBinding().tvTitle.getText())) ? true : null);
        RecyclerView list = activity.getBinding().rvMessageList;
        // Three items: the two stored messages plus the delivered one. The count shows that the
        // receiver's write reached the bubble's list.
        await("messages listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 ? true : null);
        for (String text : new String[] {"Lunch today?", "Sure, 1pm", "Where are you?"}) {
            assertTrue(text, AppRun.findView(list, view -> view instanceof TextView
                    && text.equals(String.valueOf(((TextView) view).getText()))) != null);
        }
        // While the bubble is resumed, the open thread is 7.
        assertEquals(Long.valueOf(THREAD), openThread.getThreadId());

        // the SIM of the reply, from the bubble's SIM button
        activity.getBinding().sim.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        activity.getBinding().message.setText("On my way");
        // Send is checked only after text is typed, since its enabled state follows the input.
        assertTrue("send enabled by the typed text", activity.getBinding().send.isEnabled());
        AppRun.assertShown("list", list);
        AppRun.assertShown("input", activity.getBinding().message);
        AppRun.assertShown("send", activity.getBinding().send);
        AppRun.tap(activity.getBinding().send);

        // Polls the shadow SMS manager of SIM 1 until a multipart text has been sent through it.
        ShadowSmsManager.TextMultipartParams sent = await("reply sent", () -> lastSms(SIM));
        assertEquals(FROM, sent.getDestinationAddress());
        // The body may be split into several parts, so the parts are joined before comparing.
        assertEquals("On my way", String.join("", sent.getParts()));
        bubble.pause();
        // Pausing the bubble clears the open-thread id that held 7 while it was resumed.
        assertNull(openThread.getThreadId());
        AppRun.settle(before);
    }

    private static Message message(long id, String body, int box, long age) {
        Message message = AppRun.sms(THREAD, id, FROM, body, box);
        message.setSubId(SIM);
        message.setRead(true);
        // Ages of 120000 and 60000 ms date the inbox message a minute before the sent one.
        message.setDate(System.currentTimeMillis() - age);
        return message;
    }
}
