/*
 * Robolectric test of the quick-reply window for a conversation whose single recipient has the
 * address "AX-BANK". It stores that conversation and its last message as thread 9, then opens
 * MessagesReplyActivity with that threadId. Once the short-code notice row is visible it taps the
 * notice button and checks that the newest dialog shows the cannot-reply title.
 */
package sms.app.messages.app.message.box.message.me.reply;

import static sms.app.messages.app.message.box.message.me.AppRun.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.AppRun;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/** The quick reply window of a short-code sender explains, on a tap, why it cannot reply. */
@RunWith(RobolectricTestRunner.class)
public class ReplyOptionClickListenerTest {
    /**
     * One thread id shared by the message, the conversation and the launch intent, so the window
     * loads exactly this stored thread.
     */
    private static final long THREAD = 9L;

    @Test
    public void shortCodeNoticeExplainsOnTap() throws Exception {
        MessagesApplication app = (MessagesApplication) RuntimeEnvironment.getApplication();
        // The sender is the letters-only address also given to the recipient below, rather than a
        // phone number.
        Message message = AppRun.sms(THREAD, 41L, "AX-BANK", "Your code is 1234", 1);
        message.setDate(System.currentTimeMillis());
        Conversation conversation = new Conversation();
        conversation.setId(THREAD);
        conversation.setRecipients(new ArrayList<>(List.of(new Recipient(1L, "AX-BANK", null, 0L))));
        conversation.setLastMessage(message);
        AppRun.store(conversation, message);
        MessagesReplyActivity screen = AppRun.launch(MessagesReplyActivity.class,
                new Intent(app, MessagesReplyActivity.class).putExtra("threadId", THREAD)).get();
        View notice = screen.getBinding().cardBinding.btnShortCode;
        // The notice row becomes visible only after the window has loaded the thread, so await
        // keeps polling while it is hidden, returning null, before the tap.
        await("short-code notice", () -> screen.getBinding().cardBinding.llParentShortCodeOtpTrans.getVisibility() == View.VISIBLE ? true : null);

        notice.performClick();

        // The latest dialog is the one the tap opened, and its title view must read the
        // cannot-reply text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.cannot_reply_short_code_title),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }
}
