/*
 * Keeps the send-area UI in step with the typed text on each change. When the trimmed text or any
 * attachment exists, it enables the more icon at full alpha and shows a "remaining / parts"
 * counter once the text needs more than one 159-character part. Otherwise it dims the icon to
 * alpha 128 and hides the counter. Kind 0 casts the activity and binding to MessagesBubbleActivity
 * and ArchivedConversationBinding; other kinds cast them to ComposeActivity and
 * ConversationDetailsBinding, so a mismatched pairing throws ClassCastException. The compose
 * branch also shows or hides the messagesEmpty placeholder. Only onTextChanged does any work.
 */
package sms.app.messages.app.message.box.message.me.bubble;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.binding.ArchivedConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ConversationDetailsBinding;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.strings.StringUtils;
import androidx.viewbinding.ViewBinding;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class CounterTextWatcher implements TextWatcher {
    public final MessageBaseActivity activity;
    public final int kind;
    public final ViewBinding binding;

    public CounterTextWatcher(MessageBaseActivity messageBaseActivity, ViewBinding bindingBase, int kind) {
        this.kind = kind;
        this.activity = messageBaseActivity;
        this.binding = bindingBase;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int segments;
        int kind = this.kind;
        MessageBaseActivity activity = this.activity;
        // Stays empty unless more than one part is needed; the counter is then blank and hidden.
        String counterText = "";
        int parts = 0;
        ViewBinding binding = this.binding;
        switch (kind) {
            case 0:
                // Lengths come from the result of StringUtils.trim, not from the raw text.
                String trimmed = StringUtils.trim(String.valueOf(charSequence)).toString();
                // Attachments alone enable the icon, even when the text is empty.
                if (trimmed.length() > 0 || !MessagesBubbleActivity.getAttachments((MessagesBubbleActivity) activity).isEmpty()) {
                    ArchivedConversationBinding archivedConversationBinding = (ArchivedConversationBinding) binding;
                    archivedConversationBinding.moreIcon.setEnabled(true);
                    archivedConversationBinding.moreIcon.setImageAlpha(255);
                    int textLength = trimmed.length();
                    if (textLength != 0) {
                        // Ceiling of length / 159. For example, 159 chars gives 1 part, 160 gives
                        // 2, 318 gives 2 and 319 gives 3.
                        parts = ((textLength - 1) / 159) + 1;
                    }
                    // Characters left in the last 159-char part, shown once the text spans several parts
                    if (parts > 1) {
                        // Example: 200 chars gives 2 parts and 2*159-200 = 118, shown as "118 /
                        // 2".
                        counterText = (parts * 159) - textLength + " / " + parts;
                    }
                    MessagesTextView messagesTextView = archivedConversationBinding.counter;
                    messagesTextView.setText(counterText);
                    NullChecks.requireValue(messagesTextView, "counter");
                    // Visibility follows the text just set, so a single-part message leaves the
                    // counter hidden.
                    if (!StringUtils.isBlank(messagesTextView.getText())) {
                        CoroutineLauncher.setVisibleIf(messagesTextView, true, 8);
                        return;
                    } else {
                        CoroutineLauncher.setVisibleIf(messagesTextView, false, 8);
                        return;
                    }
                } else {
                    ArchivedConversationBinding archivedConversationBinding2 = (ArchivedConversationBinding) binding;
                    archivedConversationBinding2.moreIcon.setEnabled(false);
                    // Half alpha marks the icon as disabled when there is no text and no
                    // attachment.
                    archivedConversationBinding2.moreIcon.setImageAlpha(128);
                    MessagesTextView messagesTextView2 = archivedConversationBinding2.counter;
                    NullChecks.requireValue(messagesTextView2, "counter");
                    // Set to GONE (8) only when it is not already GONE.
                    if (messagesTextView2.getVisibility() != 8) {
                        messagesTextView2.setVisibility(8);
                    }
                    return;
                }
            default:
                String trimmedText = StringUtils.trim(String.valueOf(charSequence)).toString();
                if (trimmedText.length() > 0 || !ComposeActivity.getAttachments((ComposeActivity) activity).isEmpty()) {
                    ConversationDetailsBinding conversationDetailsBinding = (ConversationDetailsBinding) binding;
                    conversationDetailsBinding.moreIcon.setEnabled(true);
                    conversationDetailsBinding.moreIcon.setImageAlpha(255);
                    int textLength2 = trimmedText.length();
                    if (textLength2 == 0) {
                        segments = 0;
                    } else {
                        // Same part arithmetic as kind 0; for example, 400 chars gives 3 parts and
                        // the counter shows "77 / 3".
                        segments = ((textLength2 - 1) / 159) + 1;
                    }
                    if (segments > 1) {
                        counterText = (segments * 159) - textLength2 + " / " + segments;
                    }
                    MessagesTextView messagesTextView3 = conversationDetailsBinding.counter;
                    messagesTextView3.setText(counterText);
                    NullChecks.requireValue(messagesTextView3, "counter");
                    if (!StringUtils.isBlank(messagesTextView3.getText())) {
                        CoroutineLauncher.setVisibleIf(messagesTextView3, true, 8);
                    } else {
                        CoroutineLauncher.setVisibleIf(messagesTextView3, false, 8);
                    }
                } else {
                    ConversationDetailsBinding conversationDetailsBinding2 = (ConversationDetailsBinding) binding;
                    conversationDetailsBinding2.moreIcon.setEnabled(false);
                    conversationDetailsBinding2.moreIcon.setImageAlpha(128);
                    MessagesTextView messagesTextView4 = conversationDetailsBinding2.counter;
                    NullChecks.requireValue(messagesTextView4, "counter");
                    if (messagesTextView4.getVisibility() != 8) {
                        messagesTextView4.setVisibility(8);
                    }
                }
                // Text present on a new message hides the placeholder.
                if (trimmedText.length() > 0 && ComposeActivity.isNewMessage((ComposeActivity) activity)) {
                    View view = ((ComposeActivity) activity).getBinding().messagesEmpty;
                    NullChecks.requireValue(view, "messagesEmpty");
                    if (view.getVisibility() != 8) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                } else if (!ComposeActivity.getMessages((ComposeActivity) activity).isEmpty() || !ComposeActivity.getAttachments((ComposeActivity) activity).isEmpty()) {
                    return;
                } else {
                    View view2 = ((ComposeActivity) activity).getBinding().messagesEmpty;
                    NullChecks.requireValue(view2, "messagesEmpty");
                    if (view2.getVisibility() == 0) {
                        return;
                    }
                    view2.setVisibility(0);
                    return;
                }
        }
    }
}
