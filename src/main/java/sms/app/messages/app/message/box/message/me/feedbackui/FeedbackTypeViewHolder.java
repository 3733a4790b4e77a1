/*
 * Fills one feedback-type row. The category name goes into the text, and the icon shows the select
 * or unselect drawable depending on whether this position matches the adapter's selection. A
 * kind-0 FeedbackTypeClickListener carrying the position and adapter becomes the row's click
 * handler.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.databinding.FeedbackTypeItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;

public final class FeedbackTypeViewHolder extends BaseViewHolder {
    public final FeedbackTypeAdapter adapter;
    private final FeedbackTypeItemBinding binding;

    public FeedbackTypeViewHolder(FeedbackTypeAdapter feedbackTypeAdapter, FeedbackTypeItemBinding feedbackTypeItemBinding) {
        super(feedbackTypeItemBinding.getRoot());
        this.adapter = feedbackTypeAdapter;
        this.binding = feedbackTypeItemBinding;
    }

    public final void bindData(int position, FeedbackCategoryData feedbackCategoryData) {
        this.binding.feedbackTypeTxt.setText(feedbackCategoryData.getName());
        // Only the adapter's current selection is compared, so a row changes its icon only when a
        // later bind runs, such as after notifyItemChanged.
        this.binding.feedbackTypeSelect.setImageResource(this.adapter.getSelectedFeedback() == position ? R.drawable.lib_feedback_ic_theme_select : R.drawable.lib_feedback_ic_theme_unselect);
        this.binding.getRoot().setOnClickListener(new FeedbackTypeClickListener(position, 0, this.adapter));
    }
}
