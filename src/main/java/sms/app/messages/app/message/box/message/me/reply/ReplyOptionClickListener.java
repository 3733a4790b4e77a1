/*
 * A single click listener class that serves several reply-screen buttons, chosen by kind: 0 sends,
 * 1 shows the short-code dialog, 2 calls, 3 deletes, and any other value opens the conversation.
 */
package sms.app.messages.app.message.box.message.me.reply;

import android.view.View;

import sms.app.messages.app.message.box.message.me.text.StringConcat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dialog3.DialogHelper;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final MessagesReplyActivity activity;

    public ReplyOptionClickListener(MessagesReplyActivity messagesReplyActivity, int i) {
        this.kind = i;
        this.activity = messagesReplyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MessagesReplyActivity.onSendClick(this.activity);
                break;
            case 1: {
                // Explains that short-code senders cannot receive replies
                int i = MessagesReplyActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                DialogHelper dialogHelper = new DialogHelper(this.activity);
                String string = this.activity.getResources().getString(R.string.cannot_reply_short_code_title);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The dialog body is two strings joined by a blank line.
                String message = StringConcat.concat(this.activity.getResources().getString(R.string.cannot_reply_short_code_message), "\n\n", this.activity.getResources().getString(R.string.cannot_reply_short_code_message1));
                String okText = this.activity.getResources().getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
                // Only the OK label is given, and the second label is empty. EmptyAction is the
                // callback, so pressing OK runs nothing beyond what the dialog itself does.
                DialogHelper.showDialogWithCallbacks(dialogHelper, this.activity, string, message, okText, "", EmptyAction.instance, null, null, 896);
                break;
            }
            case 2:
                MessagesReplyActivity.onCallClick(this.activity);
                break;
            case 3:
                MessagesReplyActivity.onDeleteClick(this.activity);
                break;
            // Any kind outside 0 to 3 lands here, including negative values.
            default:
                MessagesReplyActivity.onOpenConversationClick(this.activity);
                break;
        }
    }
}
