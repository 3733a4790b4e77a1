/*
 * Drives the conversation details screen over one thread, id 30, that is stored directly through
 * the DAO. Each test opens the screen through open, clicks a settings row by id, confirms the
 * dialog where there is one, and then polls the DAO off the main thread until the stored
 * conversation shows the change. Before returning, open also checks that the toolbar, the first
 * list row and the second settings row are shown and are laid out top to bottom without
 * overlapping.
 */
package sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dao.MessageDaoImpl;

/** The conversation details screen blocks or unblocks, archives and renames the thread in MessageAppDb. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoTest {
    private static final long THREAD = 30L;

    private Application app;
    private MessageDaoImpl dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        dao = AppRun.dao();
    }

    @Test
    public void blockRowBlocksTheConversationAfterConfirming() throws Exception {
        // Stored unblocked, so the third row offers blocking and its dialog carries the block
        // title.
        ConversationInfoActivity screen = open("+15550123");

        screen.findViewById(R.id.thirdPreference).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.blocking_block_title), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The flag changes after the confirmation, so the DAO is polled until the thread reads as
        // blocked.
        await("blocked", () -> bg(() -> dao.getConversationById(THREAD)).getBlocked() ? true : null);
    }

    @Test
    public void blockedConversationIsUnblockedAfterConfirming() throws Exception {
        // Stored already blocked, so the same third row now offers unblocking.
        ConversationInfoActivity screen = open(true, "+15550123");

        screen.findViewById(R.id.thirdPreference).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.blocking_unblock_title), ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // An inverted check: the poll returns true only once the flag reads false.
        await("unblocked", () -> bg(() -> dao.getConversationById(THREAD)).getBlocked() ? null : true);
    }

    @Test
    public void archiveRowArchivesTheConversation() throws Exception {
        ConversationInfoActivity screen = open("+15550123");

        // Archiving has no dialog; the click alone sets the flag.
        screen.findViewById(R.id.secondPreference).performClick();

        await("archived", () -> bg(() -> dao.getConversationById(THREAD)).getArchived() ? true : null);
    }

    @Test
    public void groupNameIsStored() throws Exception {
        // Two recipients, the case in which the fifth row renames the thread.
        ConversationInfoActivity screen = open("+15550123", "+15550124");

        screen.findViewById(R.id.fifthPreference).performClick();
        // This dialog is cast to the AndroidX AlertDialog, unlike the platform one the block
        // dialogs use.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The name field is located by its type within the dialog's view tree.
        AppRun.findView(dialog.getWindow().getDecorView(), EditText.class).setText("Family");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await("renamed", () -> "Family".equals(bg(() -> dao.getConversationById(THREAD)).getName()) ? true : null);
    }

    /** Stores the thread with the given recipients and opens its details, as compose does. */
    private ConversationInfoActivity open(String... addresses) throws Exception {
        return open(false, addresses);
    }

    private ConversationInfoActivity open(boolean blocked, String... addresses) throws Exception {
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setBlocked(blocked);
        ArrayList<Recipient> recipients = new ArrayList<>();
        ArrayList<Long> ids = new ArrayList<>();
        for (int i = 0; i < addresses.length; i++) {
            // Recipient ids start at 1 and follow the order of the addresses. The same ids go into
            // recipientsIds so that the two lists match.
            recipients.add(new Recipient(i + 1, addresses[i], null, 0L));
            ids.add((long) i + 1);
        }
        conversation.setRecipients(recipients);
        conversation.setRecipientsIds(ids);
        // Stored before the launch so the screen's first load finds the thread.
        bg(() -> {
            dao.insertConversation(conversation);
            return null;
        });
        ConversationInfoActivity screen = AppRun.launch(ConversationInfoActivity.class,
                new Intent(app, ConversationInfoActivity.class).putExtra("threadId", THREAD)).get();
        // Polls until the second settings row exists, since it may not be there as soon as the
        // activity starts.
        await("settings row", () -> screen.findViewById(R.id.secondPreference));
        // Top to bottom inside the window: the toolbar, the thread's first row, its settings rows.
        int above = 0;
        for (View view : new View[] {screen.getBinding().footerInclude.toolbar,
                screen.getBinding().recyclerView.getChildAt(0), screen.findViewById(R.id.secondPreference)}) {
            AppRun.assertShown("row", view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Each view's top must be at or below the previous view's bottom, so the views neither
            // overlap nor appear out of order.
            assertTrue("reading order", at[1] >= above);
            // Bottom of this view, used as the limit for the next one: its top in window
            // coordinates plus its height.
            above = at[1] + view.getHeight();
        }
        return screen;
    }
}
