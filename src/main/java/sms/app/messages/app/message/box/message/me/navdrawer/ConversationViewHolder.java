/*
 * Binds one Conversation to a conversation-list row. The row shows avatars, unread styling, title,
 * date, snippet or draft, a pinned marker, an OTP chip, selection state, click handlers and fixed
 * tint colours. The adapter supplies the activity, the date formatter and the selection lookup;
 * the Conversation model supplies the data. Each conditional view gets its visibility set in both
 * branches, so a recycled row never keeps state from the conversation it showed before.
 */
package sms.app.messages.app.message.box.message.me.navdrawer;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.ConversationItemBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineLauncher;
import sms.app.messages.app.message.box.message.me.dialog2.ConversationClickListener;
import sms.app.messages.app.message.box.message.me.clicks.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.me.selection.ConversationLongClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationViewHolder extends BaseViewHolder {
    private final ConversationItemBinding binding;
    public final ConversationListAdapter presenter;
    public static final int VIEW_TYPE = 0;

    public ConversationViewHolder(ConversationListAdapter conversationListAdapter, ConversationItemBinding conversationItemBinding) {
        super(conversationItemBinding.getRootView());
        this.presenter = conversationListAdapter;
        this.binding = conversationItemBinding;
    }

    /**
     * position is used only by the click listener; the rest of the row depends only on the
     * conversation and the adapter state.
     */
    public final void bindConversation(int position, Conversation conversation) {
        int color2;
        Typeface typeface;
        MessagesTextView nameText;
        String str;
        ConversationItemBinding conversationItemBinding = this.binding;
        // If setting the avatar recipients fails, the exception is caught, so the rest of the row
        // still binds.
        try {
            conversationItemBinding.avatarGroup.setRecipients(conversation.getRecipients());
        } catch (Exception e) {
            e.getMessage();
        }
        // Unread rows use typeface style 1 (bold), black text and up to three snippet lines. Read
        // rows use style 0 (normal), subMessageColor and a single line.
        if (conversation.getUnread()) {
            typeface = new PremiumChecker(this.presenter.getActivity()).getTypeface();
            color2 = ContextCompat.getColor(this.presenter.getActivity(), R.color.black_color);
            MessagesTextView bodyTextView = conversationItemBinding.textThree;
            MessagesTextView bodyText = bodyTextView;
            bodyText.setTypeface(typeface, 1);
            MessagesTextView snippetTextView = conversationItemBinding.textTwo;
            MessagesTextView snippetText = snippetTextView;
            snippetText.setTypeface(typeface, 1);
            snippetText.setTextColor(color2);
            // For example, a count of 5 hides the dot and shows a badge reading "5". A count of 0
            // or less shows the dot and hides the badge.
            int unReadMessageCount = conversation.getUnReadMessageCount();
            View unreadIcon = conversationItemBinding.unreadIcon;
            AppCompatTextView tvUnread = conversationItemBinding.label;
            AppCompatTextView appCompatTextView = tvUnread;
            Intrinsics.checkNotNullExpressionValue(unreadIcon, "ivUnread");
            int unreadIconVisibility = unreadIcon.getVisibility();
            // A count badge replaces the plain unread dot when the count is known
            if (unReadMessageCount > 0) {
                if (unreadIconVisibility != 8) {
                    unreadIcon.setVisibility(View.GONE);
                }
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvUnread");
                if (appCompatTextView.getVisibility() != 0) {
                    appCompatTextView.setVisibility(View.VISIBLE);
                }
                appCompatTextView.setText(String.valueOf(conversation.getUnReadMessageCount()));
            } else {
                if (unreadIconVisibility != 0) {
                    unreadIcon.setVisibility(View.VISIBLE);
                }
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvUnread");
                if (appCompatTextView.getVisibility() != 8) {
                    appCompatTextView.setVisibility(View.GONE);
                }
            }
            snippetText.setMaxLines(3);
            nameText = conversationItemBinding.nameText;
            conversationItemBinding.nameText.setTypeface(typeface, 1);
        } else {
            typeface = new PremiumChecker(this.presenter.getActivity()).getTypeface();
            color2 = ContextCompat.getColor(this.presenter.getActivity(), R.color.subMessageColor);
            AppCompatTextView delete = conversationItemBinding.label;
            AppCompatTextView appCompatTextView2 = delete;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tvUnread");
            if (appCompatTextView2.getVisibility() != 8) {
                // 8 is View.GONE; both unread indicators are hidden for read conversations.
                appCompatTextView2.setVisibility(8);
            }
            View viewFlipper2 = conversationItemBinding.unreadIcon;
            Intrinsics.checkNotNullExpressionValue(viewFlipper2, "ivUnread");
            if (viewFlipper2.getVisibility() != 8) {
                viewFlipper2.setVisibility(View.GONE);
            }
            MessagesTextView snippetTextView2 = conversationItemBinding.textTwo;
            MessagesTextView snippetText2 = snippetTextView2;
            snippetText2.setMaxLines(1);
            conversationItemBinding.textThree.setTypeface(typeface, 0);
            snippetText2.setTypeface(typeface, 0);
            snippetText2.setTextColor(color2);
            nameText = conversationItemBinding.nameText;
            conversationItemBinding.nameText.setTypeface(typeface, 0);
        }
        // nameText gets the branch colour here. The applyTextColor calls at the end of the method
        // then pass a fixed colour resource for the same view.
        nameText.setTextColor(color2);
        MessagesTextView titleText;
        // An empty title falls back to the last message's address, and then to "" when there is no
        // last message or its address is null, so setText never gets null here.
        if (conversation.getTitle().length() > 0) {
            titleText = conversationItemBinding.textThree;
            str = conversation.getTitle();
        } else {
            titleText = conversationItemBinding.textThree;
            Message lastMessage = conversation.getLastMessage();
            str = lastMessage != null ? lastMessage.getAddress() : null;
            if (str == null) {
                str = "";
            }
        }
        titleText.setText(str);
        MessagesTextView textView = conversationItemBinding.nameText;
        Number date2 = conversation.getDate();
        String str3;
        // A date of zero or less becomes null, which leaves the date text null instead of
        // formatting a zero timestamp.
        if (!(date2.longValue() > 0)) {
            date2 = null;
        }
        textView.setText(date2 != null ? ConversationListAdapter.getDateFormatter(this.presenter).format(date2.longValue()) : null);
        MessagesTextView bodyText2 = conversationItemBinding.textTwo;
        // A non-empty draft takes priority over the snippet and is shown through the main_draft
        // string resource, with the draft as its format argument.
        if (conversation.getDraft().length() > 0) {
            str3 = this.presenter.getActivity().getString(R.string.main_draft, conversation.getDraft());
        } else {
            str3 = conversation.getSnippet();
        }
        bodyText2.setText(str3);
        View flSim = conversationItemBinding.container;
        Intrinsics.checkNotNullExpressionValue(flSim, "flSim");
        int flSimCurrent = flSim.getVisibility();
        // The SIM container is hidden on every bind, whatever the conversation.
        if (flSimCurrent != 8) {
            flSim.setVisibility(8);
        }


        // Unpinned rows use INVISIBLE (4) instead of GONE, so the pin icon still takes up its
        // layout space and the row does not shift.
        if (conversation.getPinned()) {
            Intrinsics.checkNotNullExpressionValue(conversationItemBinding.imageThree, "pinned");
            if (conversationItemBinding.imageThree.getVisibility() != 0) {
                conversationItemBinding.imageThree.setVisibility(View.VISIBLE);
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(conversationItemBinding.imageThree, "pinned");
            if (conversationItemBinding.imageThree.getVisibility() != 4) {
                conversationItemBinding.imageThree.setVisibility(View.INVISIBLE);
            }
        }
        int messageType = conversation.getMessageCatType();
        View tvOTP = conversationItemBinding.textFour;
        View appCompatTextView3 = tvOTP;
        // Only category type 2 shows the OTP chip and gets a ClickDispatcher, with id 6, the
        // adapter and this conversation. Every other type hides the chip.
        if (messageType == 2) {
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvOTP");
            if (appCompatTextView3.getVisibility() != 0) {
                appCompatTextView3.setVisibility(View.VISIBLE);
            }
            appCompatTextView3.setOnClickListener(new ClickDispatcher(6, this.presenter, conversation));
        } else {
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tvOTP");
            if (appCompatTextView3.getVisibility() != 8) {
                appCompatTextView3.setVisibility(8);
            }
        }
        // A selected row shows the check icon in place of the avatars. The avatars are made
        // INVISIBLE, keeping their space, and the background takes the selection colour instead of
        // transparent.
        boolean isSelected = ConversationListAdapter.isConversationSelected(this.presenter, conversation);
        View avatars = conversationItemBinding.avatarGroup;
        View selectedIcon = conversationItemBinding.imageOne;
        Intrinsics.checkNotNullExpressionValue(selectedIcon, "icSelected");
        if (isSelected) {
            if (selectedIcon.getVisibility() != 0) {
                selectedIcon.setVisibility(View.VISIBLE);
            }
            Intrinsics.checkNotNullExpressionValue(avatars, "avatars");
            if (avatars.getVisibility() != 4) {
                avatars.setVisibility(View.INVISIBLE);
            }
        } else {
            if (selectedIcon.getVisibility() != 8) {
                selectedIcon.setVisibility(View.GONE);
            }
            Intrinsics.checkNotNullExpressionValue(avatars, "avatars");
            if (avatars.getVisibility() != 0) {
                avatars.setVisibility(View.VISIBLE);
            }
        }

        View it = conversationItemBinding.getRootView();
        int backgroundColor;
        if (isSelected) {
            backgroundColor = ContextCompat.getColor(this.presenter.getActivity(), R.color.subs_plan_select_bg);
        } else {
            backgroundColor = ContextCompat.getColor(this.presenter.getActivity(), android.R.color.transparent);
        }
        it.setBackgroundColor(backgroundColor);

        // Listeners are rebuilt on every bind so they capture the current conversation, binding
        // and position; the trailing ints are passed through as given.
        conversationItemBinding.getRootView().setOnClickListener(new ConversationClickListener(this.presenter, conversation, conversationItemBinding, position, 2));
        conversationItemBinding.getRootView().setOnLongClickListener(new ConversationLongClickListener(this.presenter, conversation, conversationItemBinding, 1));

        // These fixed-colour calls run last, after every branch above has set its own styling.
        MessagesTextView messagesTextView = conversationItemBinding.textThree;
        Intrinsics.checkNotNullExpressionValue(messagesTextView, "title");
        CoroutineLauncher.applyTextColor(messagesTextView, R.color.black_color);
        MessagesTextView messagesTextView2 = conversationItemBinding.nameText;
        Intrinsics.checkNotNullExpressionValue(messagesTextView2, "date");
        CoroutineLauncher.applyTextColor(messagesTextView2, R.color.subMessageColor);
        ImageView imageView = conversationItemBinding.imageFour;
        Intrinsics.checkNotNullExpressionValue(imageView, "sim");
        // The SIM icon is tinted with gray_sim even though its container was hidden above.
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.presenter.getActivity(), R.color.gray_sim)));

        MessagesTextView messagesTextView3 = conversationItemBinding.textOne;
        Intrinsics.checkNotNullExpressionValue(messagesTextView3, "simIndex");
        CoroutineLauncher.applyTextColor(messagesTextView3, R.color.black_color);
    }
}
