/*
 * Fills one help row from a FeedbackSubCategoryData. The name goes into the text view, the
 * divider's visibility depends on the row's position against the adapter's list size, and a
 * ClickDispatcher built from kind 1, the adapter and the row's data becomes the row's click
 * handler.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import sms.app.messages.app.message.box.message.me.clickhandlers.ClickDispatcher;
import sms.app.messages.app.message.box.message.me.databinding.HelpItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class FeedbackHelpViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final FeedbackHelpAdapter adapter;
    private final HelpItemBinding binding;

    public FeedbackHelpViewHolder(FeedbackHelpAdapter feedbackHelpAdapter, HelpItemBinding helpItemBinding) {
        super(helpItemBinding.getRoot());
        this.adapter = feedbackHelpAdapter;
        this.binding = helpItemBinding;
    }

    /**
     * With four items, position 3 equals size minus one, so only that row gets visibility 8 (GONE)
     * and positions 0 to 2 get 0 (VISIBLE).
     */
    public final void bindData(int i, FeedbackSubCategoryData feedbackSubCategoryData) {
        this.binding.helpText.setText(feedbackSubCategoryData.getName());
        // The divider is hidden on the last item.
        this.binding.helpView.setVisibility(i == this.adapter.getFeedbackCategories().size() + (-1) ? 8 : 0);
        // A new listener is set on every bind, replacing the previous data's listener when the
        // holder is recycled.
        this.binding.getRoot().setOnClickListener(new ClickDispatcher(1, this.adapter, feedbackSubCategoryData));
    }
}
