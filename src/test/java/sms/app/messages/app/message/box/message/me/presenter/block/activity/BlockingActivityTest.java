/*
 * Exercises the block list against one conversation that setUp stores as blocked before every
 * test. A long press on its row enters selection. A menu action plus the positive button of the
 * confirming dialog then changes the stored conversation, and the test polls the repository off
 * the main thread until the change shows. The empty-list label turning visible is taken as the
 * sign that the row left the list. The drop test reads and writes the same preference store the
 * screen uses, so the paid flag written between the two clicks decides whether the second click
 * turns the switch on.
 */
package sms.app.messages.app.message.box.message.me.presenter.block.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.awaitRemoteDefaults;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** The block list, opened from the drawer, unblocks or deletes the selected threads and keeps the pro "drop" switch. */
@RunWith(RobolectricTestRunner.class)
public class BlockingActivityTest {
    /**
     * Conversation id shared by setUp, which stores the blocked thread, and by the assertions that
     * look that thread up again.
     */
    private static final long THREAD = 7L;

    private MessagesApplication app;
    private MessageRepository conversations;
    private PreferenceStore prefs;

    @Before
    public void setUp() throws Exception {
        awaitRemoteDefaults();
        app = (MessagesApplication) RuntimeEnvironment.getApplication();
        conversations = AppRun.conversations();
        // Taken from the app component rather than created here, so the drop test reads and writes
        // the same store the screen's switch uses.
        prefs = AppRun.component().provideMessageNotifier();
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        // Stored as blocked so that it is the single row the block list shows when each test opens
        // the screen.
        conversation.setBlocked(true);
        // Copied into an ArrayList because List.of returns an immutable list.
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, "+15551234567", null, 0L))));
        AppRun.store(conversation);
    }

    @Test
    public void unblockClearsTheFlagAndTheRowLeavesTheList() throws Exception {
        BlockingActivity screen = openAndSelectTheBlockedThread();

        shadowOf(screen).clickMenuItem(R.id.un_block);
        confirm();

        // The lookup runs through bg, off the main thread. It returns null while the thread is
        // still blocked, so await keeps polling until the unblock is written.
        await("unblocked", () -> !bg(() -> conversations.getConversation(THREAD)).getBlocked() ? true : null);
        // The list held only this row, so the no-block-list label becoming visible shows the row
        // is gone.
        await("row gone", () -> screen.getBinding().tvNoBlockList.getVisibility() == View.VISIBLE ? true : null);
        assertFalse("selection cleared", BlockingActivity.isSelectionToolbar(screen));
    }

    @Test
    public void deleteRemovesTheThread() throws Exception {
        BlockingActivity screen = openAndSelectTheBlockedThread();

        shadowOf(screen).clickMenuItem(R.id.delete);
        confirm();

        // After the delete finishes, the repository returns null for the thread id. Until then it
        // still returns the conversation.
        await("deleted", () -> bg(() -> conversations.getConversation(THREAD)) == null ? true : null);
        await("row gone", () -> screen.getBinding().tvNoBlockList.getVisibility() == View.VISIBLE ? true : null);
        assertFalse("selection cleared", BlockingActivity.isSelectionToolbar(screen));
        assertEquals(screen.getString(R.string.message_delete_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dropSwitchTurnsOnForAPaidUserOnly() throws Exception {
        // No row is selected here; the switch row is clicked straight after launch.
        BlockingActivity screen = AppRun.launch(BlockingActivity.class, new Intent(app, BlockingActivity.class)).get();

        // Unpaid: the pro dialog opens and the switch stays off.
        screen.getBinding().preferenceView.performClick();
        // Runs the queued main-thread work so that the dialog, or the preference write, happens
        // before the asserts read it.
        ShadowLooper.idleMainLooper();
        assertNotNull(ShadowDialog.getLatestDialog());
        // The key the screen writes is still false, so the unpaid click changed nothing.
        assertFalse(prefs.readBoolean("drop"));

        // A paid user (set here, by the test alone) turns it on.
        prefs.writeBoolean("ads_free", true);
        screen.getBinding().preferenceView.performClick();
        ShadowLooper.idleMainLooper();
        // The same click now writes true, because the paid flag was set between the two clicks.
        assertTrue(prefs.readBoolean("drop"));
    }

    private BlockingActivity openAndSelectTheBlockedThread() throws Exception {
        BlockingActivity screen = AppRun.launch(BlockingActivity.class, new Intent(app, BlockingActivity.class)).get();
        RecyclerView list = screen.getBinding().rvConversations;
        // Rows are bound asynchronously, so the first child is polled for until the list has laid
        // one out.
        View row = await("blocked row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null);
        AppRun.assertShown("blocked row", row);
        // A long press enters selection mode, which the un_block and delete menu items act on.
        row.performLongClick();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    private static void confirm() {
        // The common dialog is the platform's AlertDialog.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Pressing the positive button is the confirming step that both unblock and delete wait
        // on. Idling afterwards runs the main-thread work the click queued.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }
}
