/*
 * Handles two kinds of two-argument callbacks from the bubble screen, chosen by classId. With
 * classId 0 it removes the attachment at the given position, shows or hides the attachments list
 * depending on whether any attachments remain, and refreshes the send button. With any other
 * classId it treats the arguments as a clicked message and a long value, and may retry sending a
 * failed message. It then shows or hides the menuMenu, delete and copy toolbar items to match the
 * selection mode and calls onSelectionModeChanged.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import sms.app.messages.app.message.box.message.me.smsmanager.ResendMessageJob;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class SelectionUpdate extends Lambda implements Function2 {
    /**
     * Only 0 is special; every other value runs the message-click branch.
     */
    public final int classId;
    public final MessagesBubbleActivity this$0;

    public SelectionUpdate(MessagesBubbleActivity messagesBubbleActivity, int classId) {
        super(2);
        this.classId = classId;
        this.this$0 = messagesBubbleActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // 0: an attachment was removed; otherwise: a message was clicked
        switch (this.classId) {
            case 0:
                Attachment attachment = (Attachment) p0;
                // The position arrives as a Number and is narrowed to int for the adapter index.
                // The attachment itself is only null-checked.
                int intValue = ((Number) p1).intValue();
                Intrinsics.checkNotNullParameter(attachment, "<anonymous parameter 0>");
                AttachmentsAdapter attachmentsAdapter = MessagesBubbleActivity.getAttachmentsAdapter(this.this$0);
                if (attachmentsAdapter != null) {
                    attachmentsAdapter.deleteItem(intValue);
                }
                RecyclerView attachments = this.this$0.getBinding().attachmentsList;
                Intrinsics.checkNotNullExpressionValue(attachments, "attachments");
                // Visibility is decided from the attachments list after the deletion, so removing
                // the only attachment hides the list.
                CoroutineLauncher.setVisible(attachments, !MessagesBubbleActivity.getAttachments(this.this$0).isEmpty(), 8);
                this.this$0.updateSendButtonState();
                return Unit.INSTANCE;
            default:
                Message message = (Message) p0;
                long longValue = ((Number) p1).longValue();
                Intrinsics.checkNotNullParameter(message, "message");
                // A retry happens only for a failed message whose long value differs from the
                // stored highlight, and the highlight is updated first. For example, with
                // highlight 5, a click carrying 7 sets the highlight to 7 and may resend, while a
                // second click carrying 7 skips this block.
                if (message.isFailedMessage() && longValue != MessagesBubbleActivity.getHighlight(this.this$0)) {
                    MessagesBubbleActivity.setHighlight(this.this$0, longValue);
                    if (!MessagesBubbleActivity.isSelectionMode(this.this$0)) {
                        // draftStore2 must be set before a retry. When it is null, the click ends
                        // in an UninitializedPropertyAccessException naming retrySending.
                        SendContext retrySending = this.this$0.draftStore2;
                        if (retrySending != null) {
                            CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ResendMessageJob(retrySending, message.getContentId(), message.getSubId(), UnitSupplier.UNIT_1, null), 3);
                            // Looper.myLooper() must be non-null, so this branch has to run on a
                            // thread with a looper. The new Handler replaces any stored one, and a
                            // BubbleTaskRunnable with code 3 is posted to run 2000 ms later.
                            Looper looper = Looper.myLooper();
                            Intrinsics.checkNotNull(looper);
                            MessagesBubbleActivity.setHandler(this.this$0, new Handler(looper));
                            Handler handler = MessagesBubbleActivity.getHandler(this.this$0);
                            if (handler != null) {
                                handler.postDelayed(new BubbleTaskRunnable(this.this$0, 3), 2000L);
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("retrySending");
                            throw null;
                        }
                    }
                }
                Toolbar toolbar = this.this$0.getBinding().toolbar;
                MessagesBubbleActivity messagesBubbleActivity = this.this$0;
                // Selection mode is read once and used for both the menu items and
                // onSelectionModeChanged, so both see the same value. This part runs on every
                // click, whether the message failed or not.
                boolean selectionMode = MessagesBubbleActivity.isSelectionMode(messagesBubbleActivity);
                if (selectionMode) {
                    MenuItem findItem = toolbar.getMenu().findItem(R.id.menuMenu);
                    if (findItem != null) {
                        findItem.setVisible(true);
                    }
                    MenuItem findItem2 = toolbar.getMenu().findItem(R.id.delete);
                    if (findItem2 != null) {
                        findItem2.setVisible(true);
                    }
                    MenuItem findItem3 = toolbar.getMenu().findItem(R.id.copy);
                    if (findItem3 != null) {
                        findItem3.setVisible(true);
                    }
                } else {
                    MenuItem findItem4 = toolbar.getMenu().findItem(R.id.delete);
                    if (findItem4 != null) {
                        findItem4.setVisible(false);
                    }
                    MenuItem findItem5 = toolbar.getMenu().findItem(R.id.copy);
                    if (findItem5 != null) {
                        findItem5.setVisible(false);
                    }
                    MenuItem findItem6 = toolbar.getMenu().findItem(R.id.menuMenu);
                    if (findItem6 != null) {
                        findItem6.setVisible(false);
                    }
                }
                messagesBubbleActivity.onSelectionModeChanged(selectionMode);
                return Unit.INSTANCE;
        }
    }
}
