/*
 * Two-argument callback shared by compose-screen adapters, dispatching on the type fixed at
 * construction. Type 1 removes a recipient chip. Type 0 removes an attachment and refreshes the
 * attachment strip and the empty-state view. Every other type handles a message click: it retries
 * a failed message once per content id and re-toggles toolbar menu items while a search query is
 * active. Arguments arrive untyped and are cast per branch, so a caller must pass the pair that
 * matches its type or a ClassCastException follows.
 */
package sms.app.messages.app.message.box.message.me.compose;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.adapter.AttachmentsAdapter;
import sms.app.messages.app.message.box.message.me.core.ConversationsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.smsmanager.ResendMessageJob;
import sms.app.messages.app.message.box.message.me.smsmanager.SendContext;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class ComposeActionLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 falls through to the
     * message-click branch.
     */
    public final int type;
    public final ComposeActivity activity;

    public ComposeActionLambda(ComposeActivity activity, int type) {
        super(2);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ComposeActivity this$0 = this.activity;
        int i = this.type;
        switch (i) {
            // Recipient chip removed
            case 1:
                Recipient recipient = (Recipient) first;
                String addressOrName = (String) second;
                Intrinsics.checkNotNullParameter(recipient, "recipient");
                Intrinsics.checkNotNullParameter(addressOrName, "addressOrName");
                ComposeActivity.removeRecipient(this$0, recipient, addressOrName);
                return Unit.INSTANCE;
            // Attachment removed
            case 0:
                Attachment attachment = (Attachment) first;
                // The second argument may be any Number; it is narrowed to int and used as the
                // adapter position to delete.
                int position = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(attachment, "<anonymous parameter 0>");
                AttachmentsAdapter imagesAttachmentsAdapter = ComposeActivity.getImagesAttachmentsAdapter(this$0);
                // The images adapter may not exist yet; in that case only the visibility updates
                // below run, and they still read the activity's attachment list.
                if (imagesAttachmentsAdapter != null) {
                    imagesAttachmentsAdapter.deleteItem(position);
                }
                RecyclerView recyAttachments = this$0.getBinding().attachments;
                Intrinsics.checkNotNullExpressionValue(recyAttachments, "attachments");
                // The attachment strip stays shown while the list still holds items and is hidden
                // once the last one is removed.
                CoroutineLauncher.setVisible(recyAttachments, !ComposeActivity.getAttachmentsList(this$0).isEmpty(), 8);
                // The empty-state view is considered when no attachments remain or the native ad
                // is not at the bottom, and it is made VISIBLE (0) only if the message list is
                // also empty. With attachments left and the ad at the bottom, it is set GONE (8)
                // instead. Checking the current visibility first avoids writing the same value
                // again.
                if (ComposeActivity.getAttachmentsList(this$0).isEmpty() || !ComposeActivity.isNativeAdShowAtBottom(this$0)) {
                    if (ComposeActivity.getMessagesList(this$0).isEmpty()) {
                        View composeMessageEmpty = this$0.getBinding().messagesEmpty;
                        Intrinsics.checkNotNullExpressionValue(composeMessageEmpty, "messagesEmpty");
                        if (composeMessageEmpty.getVisibility() != 0) {
                            composeMessageEmpty.setVisibility(0);
                        }
                    }
                } else {
                    View composeMessageEmpty2 = this$0.getBinding().messagesEmpty;
                    Intrinsics.checkNotNullExpressionValue(composeMessageEmpty2, "messagesEmpty");
                    if (composeMessageEmpty2.getVisibility() != 8) {
                        composeMessageEmpty2.setVisibility(8);
                    }
                }
                // Runs after every attachment removal so the attachment button reflects the new
                // list.
                this$0.updateAttachmentsButton();
                return Unit.INSTANCE;
            // Message clicked: retry a failed one, then refresh the toolbar menu
            default:
                Message message = (Message) first;
                long contentId = ((Number) second).longValue();
                Intrinsics.checkNotNullParameter(message, "message");
                // A retry fires only for a failed message whose content id differs from the last
                // one handled, so clicking the same message, say id 42, twice retries once.
                // prevContentId is updated before the selection check, so a click in selection
                // mode also marks that id as handled.
                if (message.isFailedMessage() && contentId != ComposeActivity.getPrevContentId(this$0)) {
                    ComposeActivity.setPrevContentId(this$0, contentId);
                    // No resend happens while the selection toolbar is active.
                    if (!ComposeActivity.isSelectionToolbar(this$0)) {
                        SendContext sendContext = this$0.draftStore2;
                        if (sendContext == null) {
                            // Reached when the sending context was never injected; the throw null
                            // is never executed because the call above throws first.
                            Intrinsics.throwUninitializedPropertyAccessException("retrySending");
                            throw null;
                        }
                        long contentId2 = message.getContentId();
                        int subId = message.getSubId();
                        NoOpAction noOpAction = NoOpAction.INSTANCE;
                        // The resend runs on the background scope with the message's own content
                        // id and subscription id, and is passed NoOpAction. A ComposeRunnable of
                        // type 4 is then posted to the main thread 2000 ms later.
                        CoroutineLauncher.launch(ConversationsKt.getBackgroundScope(), null, new ResendMessageJob(sendContext, contentId2, subId, noOpAction, null), 3);
                        new Handler(Looper.getMainLooper()).postDelayed(new ComposeRunnable(this$0, 4), 2000L);
                    }
                }
                // Menu items are adjusted only while the search query is non-empty; with no query
                // the toolbar is left as it is.
                if (ComposeActivity.getSearchQuery(this$0).length() > 0) {
                    Toolbar bindToolbar = this$0.getBinding().toolbar;
                    // In selection mode, menu, delete and copy are shown and clear, next and
                    // previous are hidden; outside it the reverse holds. Each lookup tolerates an
                    // item missing from the current menu.
                    if (ComposeActivity.isSelectionToolbar(this$0)) {
                        MenuItem findItem = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.menuMenu);
                        if (findItem != null) {
                            findItem.setVisible(true);
                        }
                        MenuItem findItem2 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.delete);
                        if (findItem2 != null) {
                            findItem2.setVisible(true);
                        }
                        MenuItem findItem3 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.copy);
                        if (findItem3 != null) {
                            findItem3.setVisible(true);
                        }
                        MenuItem findItem4 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.clear);
                        if (findItem4 != null) {
                            findItem4.setVisible(false);
                        }
                        MenuItem findItem5 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.next);
                        if (findItem5 != null) {
                            findItem5.setVisible(false);
                        }
                        MenuItem findItem6 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.previous);
                        if (findItem6 != null) {
                            findItem6.setVisible(false);
                        }
                        // updateNavigationIcon gets true in the selection branch and false in the
                        // other.
                        this$0.updateNavigationIcon(true);
                    } else {
                        MenuItem findItem7 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.clear);
                        if (findItem7 != null) {
                            findItem7.setVisible(true);
                        }
                        MenuItem findItem8 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.next);
                        if (findItem8 != null) {
                            findItem8.setVisible(true);
                        }
                        MenuItem findItem9 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.previous);
                        if (findItem9 != null) {
                            findItem9.setVisible(true);
                        }
                        MenuItem findItem10 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.delete);
                        if (findItem10 != null) {
                            findItem10.setVisible(false);
                        }
                        MenuItem findItem11 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.copy);
                        if (findItem11 != null) {
                            findItem11.setVisible(false);
                        }
                        MenuItem findItem12 = bindToolbar.getMenu().findItem(sms.app.messages.app.message.box.message.me.R.id.menuMenu);
                        if (findItem12 != null) {
                            findItem12.setVisible(false);
                        }
                        this$0.updateNavigationIcon(false);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
