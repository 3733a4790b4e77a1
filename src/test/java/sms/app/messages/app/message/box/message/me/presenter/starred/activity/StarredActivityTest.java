/*
 * Robolectric test that the starred list shows a starred message with its recipient's display name
 * and body, and that tapping the row opens the compose screen at that thread and message. A
 * recipient is stored through the conversation repository and a Starred record through the message
 * repository, both off the main thread and before the screen launches. StarredActivity is then
 * launched, the test waits for the list's first child, and it checks the extras of the intent the
 * tap started.
 */
package sms.app.messages.app.message.box.message.me.presenter.starred.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static sms.app.messages.app.message.box.message.me.AppRun.bg;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.repository.MessageRepository;

/** The starred list, opened from the drawer, names each message's recipients and opens its thread on a tap. */
@RunWith(RobolectricTestRunner.class)
public class StarredActivityTest {

    @Test
    public void listsStarredMessageWithItsRecipientAndOpensItsThread() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        MessageRepository conversations = AppRun.conversations();
        // Two different classes are named MessageRepository; this one is fully qualified to keep
        // it apart from the imported one.
        sms.app.messages.app.message.box.message.me.messages.MessageRepository messages = AppRun.messages();
        // Recipient 3 is the id the starred record lists below, and the row's title is expected to
        // be this recipient's display name.
        Recipient recipient = new Recipient(3L, "+15551234567", null, 0L);
        // A message starred in thread 7 (as the thread's star action stores it), sent to recipient 3.
        Starred starred = new Starred();
        starred.setId(11L);
        starred.setThreadId(7L);
        starred.setContentId(40L);
        // List.of is immutable, so it is copied into an ArrayList before being stored on the
        // record.
        starred.setRecipientIds(new ArrayList<>(List.of(3L)));
        starred.setBody("See you at noon");
        starred.setDate(System.currentTimeMillis());
        starred.setStarredTime(System.currentTimeMillis());
        // Both writes finish inside AppRun.bg before the screen is launched, so the list's data is
        // present when it loads.
        bg(() -> {
            conversations.updateConversations(new ArrayList<>(List.of(recipient)));
            messages.starMessage(starred);
            return null;
        });

        StarredActivity screen = AppRun.launch(StarredActivity.class, new Intent(app, StarredActivity.class)).get();
        RecyclerView list = screen.getBinding().messageList;
        // await keeps polling while the list has no children, since null means not ready yet, and
        // then returns the first row.
        View row = await("starred row", () -> list.getChildCount() > 0 ? list.getChildAt(0) : null);

        assertEquals(recipient.getDisplayName(), ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("See you at noon", ((TextView) row.findViewById(R.id.message)).getText().toString());

        row.performClick();
        Intent opened = AppRun.awaitStartedActivity(2_000);
        assertEquals(ComposeActivity.class.getName(), opened.getComponent().getClassName());
        // Thread 7 and content 40 come straight from the starred record, and isFromStar must be
        // set so the compose screen knows it was opened from the star list.
        assertEquals(7L, opened.getLongExtra("threadId", 0));
        assertEquals(40L, opened.getLongExtra("contentId", 0));
        assertTrue(opened.getBooleanExtra("isFromStar", false));
    }
}
