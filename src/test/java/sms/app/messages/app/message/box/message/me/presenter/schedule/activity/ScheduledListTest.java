/*
 * Before each test, grants the SMS role, permissions and one SIM, then seeds scheduled message 5
 * in thread 7. Each test opens the scheduled list, taps that row and picks an option by index in
 * the dialog. Send is checked through the shadow SMS manager, copy through the clipboard, and
 * delete through the repository plus the absence of any send. Asynchronous results are polled with
 * AppRun.await, and repository calls go through AppRun.bg.
 */
package sms.app.messages.app.message.box.message.me.presenter.schedule.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static sms.app.messages.app.message.box.message.me.AppRun.lastSms;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduledMessageRepository;

/** The scheduled list's options send a message now, copy its text or delete it. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledListTest {
    /**
     * The same value sets up the SIM, schedules the message and reads back the sent SMS, so all
     * three refer to one subscription.
     */
    private static final int SIM = 1;
    /**
     * This number is both the thread's recipient and the destination expected after sending.
     */
    private static final String TO = "+15557654321";

    private MessagesApplication app;
    private ScheduledMessageRepository scheduled;

    @Before
    public void setUp() throws Exception {
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // The options act only for the default SMS app.
        AppRun.holdSmsRole();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        AppRun.oneSim(SIM);
        scheduled = AppRun.scheduledMessages();
        // 5L is the id the tests look up later, 7L matches the conversation below, and the send
        // time is one day ahead.
        ScheduledMessage message = AppRun.scheduled(5L, 7L, SIM, TO, "Happy birthday!",
                System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));
        // The thread it was scheduled in.
        Conversation conversation = new Conversation();
        conversation.setId(7L);
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, TO, null, 0L))));
        MessageRepository conversations = AppRun.conversations();
        // bg returns the block's result, so both writes finish before any test opens the screen.
        bg(() -> {
            conversations.updateConversation(conversation);
            scheduled.addScheduledMessage(message);
            // The block must yield a value, so it returns null.
            return null;
        });
    }

    @Test
    public void sendNowSendsTheMessageAndRemovesIt() throws Exception {
        // The three tests assume the dialog lists send, copy and delete at indexes 0, 1 and 2.
        pickOption(0);

        // await polls until the supplier gives non-null; lastSms stays null until a send on this
        // SIM is recorded.
        ShadowSmsManager.TextMultipartParams sent = await("sent", () -> lastSms(SIM));
        assertEquals(TO, sent.getDestinationAddress());
        // The shadow records a multipart send, so its parts are joined before comparing.
        assertEquals("Happy birthday!", String.join("", sent.getParts()));
        // Maps "gone" to true and "still there" to null, because await waits for a non-null value.
        await("removed", () -> bg(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        pickOption(1);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("Happy birthday!", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void deleteRemovesTheMessageWithoutSendingIt() throws Exception {
        pickOption(2);

        await("removed", () -> bg(() -> scheduled.getScheduledMessage(5L)) == null ? true : null);
        // Checked once the removal is seen: nothing was sent on the SIM.
        assertNull(lastSms(SIM));
    }

    /** Opens the list, taps the scheduled message and picks the option at index in its dialog. */
    private void pickOption(int index) throws Exception {
        ScheduleActivity screen = AppRun.launch(ScheduleActivity.class, new Intent(app, ScheduleActivity.class)).get();
        RecyclerView list = screen.getBinding().rvScheduledMessages;
        // Rows bind asynchronously, so this waits for the first child before clicking it.
        await("scheduled row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null).performClick();

        Dialog dialog = await("options dialog", ShadowDialog::getLatestDialog);
        // Finds the options list by searching the dialog's view tree for a RecyclerView, not by
        // id.
        RecyclerView options = await("options", () -> AppRun.findView(dialog.getWindow().getDecorView(), RecyclerView.class));
        // Waits until the row at index exists; index 2 needs at least three children.
        await("option rows", () -> options.getChildCount() > index ? options.getChildAt(index) : null).performClick();
        // Runs the main-thread work the click queued, so what the copy test asserts at once is in
        // place.
        ShadowLooper.idleMainLooper();
    }
}
