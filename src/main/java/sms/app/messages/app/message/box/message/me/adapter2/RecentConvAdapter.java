/*
 * Drives a RecyclerView row of recent conversations: setRecentConvList swaps in the data and
 * redraws, getItemViewType splits rows into unread (1) and read (0), onCreateViewHolder inflates
 * recent_item and bolds the title for unread rows, and onBindViewHolder fills the avatar and
 * title. Rows past the fourth are still bound but collapsed to GONE, so at most four show even
 * when the list is longer. Conversation ids serve both as stable item ids and as the value handed
 * to the click handler through handleRecentClick.
 */
package sms.app.messages.app.message.box.message.me.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding.GroupAvatarRowBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.searchscreen.SearchClickHandler;
import sms.app.messages.app.message.box.message.me.listeners.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class RecentConvAdapter extends BaseAdapter {
    /**
     * Supplied as a SearchClickHandler, which the assignment shows is a Function1 taking a
     * conversation id; handleRecentClick is the only place shown that invokes it.
     */
    private final Function1<Long, Unit> onRecentItemClick;
    /**
     * Held by reference, not copied, from setRecentConvList; it starts empty so the item count is
     * zero before the first update.
     */
    private ArrayList<Conversation> recentConvList;

    public RecentConvAdapter(SearchClickHandler searchClickHandler) {
        this.onRecentItemClick = searchClickHandler;
        this.recentConvList = new ArrayList<>();
        // Stable ids let RecyclerView keep holders matched to conversations across
        // notifyDataSetChanged; getItemId supplies them from the conversation id.
        setHasStableIds(true);
    }

    @Override
    public final long getItemId(int i) {
        return this.recentConvList.get(i).getId();
    }

    @Override
    public final int getItemCount() {
        return this.recentConvList.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        RecentViewHolder recentViewHolder = (RecentViewHolder) baseViewHolder;
        GroupAvatarRowBinding binding = recentViewHolder.getBinding();
        // Only the first four recent conversations are shown
        if (i < 4) {
            Object obj = this.recentConvList.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            Conversation conversation = (Conversation) obj;
            LinearLayout linearLayout = binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "recentMain");
            // Holders are recycled, so one collapsed at position 4 or later may come back here and
            // must be made VISIBLE (0) again.
            if (linearLayout.getVisibility() != 0) {
                linearLayout.setVisibility(0);
            }
            binding.groupAvatar.setRecipients(conversation.getRecipients());
            // Collapsing of the name is enabled only for group conversations, that is, more than
            // one recipient.
            binding.nameText.setCollapseEnabled(conversation.getRecipients().size() > 1);
            binding.nameText.setText(conversation.getTitle());
            // Each bind attaches a fresh listener carrying this row's conversation, so a recycled
            // holder never reports the row it showed before.
            binding.contentLayout.setOnClickListener(new ClickDispatcher(10, this, conversation));
            return;
        }
        LinearLayout linearLayout2 = binding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "recentMain");
        // Positions from 4 on stay in the item count but are set to GONE (8); for example, with 6
        // conversations, positions 4 and 5 take no space.
        if (linearLayout2.getVisibility() != 8) {
            linearLayout2.setVisibility(8);
        }
    }

    /**
     * Static form of the row click: forwards the conversation's id, boxed as a Long, to
     * onRecentItemClick.
     */
    public static final void handleRecentClick(RecentConvAdapter recentConvAdapter, Conversation conversation) {
        Intrinsics.checkNotNullParameter(recentConvAdapter, "this$0");
        Intrinsics.checkNotNullParameter(conversation, "$conversation");
        recentConvAdapter.onRecentItemClick.invoke(Long.valueOf(conversation.getId()));
    }

    @Override
    public final int getItemViewType(int i) {
        // Separate view types keep bold and normal holders in separate recycle pools, since
        // onCreateViewHolder sets the bold typeface once and onBindViewHolder never resets it.
        return this.recentConvList.get(i).getUnread() ? 1 : 0;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.recent_item, recyclerView, false);
        // missingId records the view being looked up, so the exception below names the one that is
        // absent.
        int missingId = R.id.recent_avatars;
        GroupAvatarView groupAvatarView = (GroupAvatarView) ViewFinder.findChildViewById(view, R.id.recent_avatars);
        if (groupAvatarView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            MessagesTextView messagesTextView = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.recent_title);
            if (messagesTextView != null) {
                GroupAvatarRowBinding binding = new GroupAvatarRowBinding(linearLayout, groupAvatarView, linearLayout, messagesTextView);
                // Unread conversations get a bold title
                if (i == 1) {
                    // Style 1 is Typeface.BOLD, applied on top of the layout's current typeface.
                    messagesTextView.setTypeface(messagesTextView.getTypeface(), 1);
                }
                return new RecentViewHolder(binding);
            }
            missingId = R.id.recent_title;
        }
        // Reached only when recent_avatars or recent_title is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setRecentConvList(ArrayList<Conversation> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "recentConvList");
        this.recentConvList = arrayList;
        // Every row is rebound, so any list change, including shrinking below four items, shows at
        // once.
        notifyDataSetChanged();
    }
}
