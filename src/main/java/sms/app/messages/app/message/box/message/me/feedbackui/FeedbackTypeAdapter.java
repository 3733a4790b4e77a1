/*
 * Shows feedback categories as a single-choice list and keeps the chosen position in
 * selectFeedback. onCreateViewHolder builds a FeedbackTypeViewHolder over a
 * FeedbackTypeItemBinding. Each bind draws the row's icon by comparing its position with
 * getSelectedFeedback. A FeedbackTypeClickListener of kind 0 updates the selection, calls
 * onSelectListener and asks for the old and new rows to be redrawn.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackCategoryData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.databinding.FeedbackTypeItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class FeedbackTypeAdapter extends BaseAdapter {
    private ArrayList<FeedbackCategoryData> feedbackData;
    private final Function1<Boolean, Unit> onSelectListener;
    /**
     * Starts at 0, so the first row is drawn as selected before any click. The value is a list
     * position and is never checked against the list size.
     */
    private int selectFeedback;

    public FeedbackTypeAdapter(ArrayList<FeedbackCategoryData> arrayList, Function1<Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(arrayList, "feedbackData");
        this.feedbackData = arrayList;
        this.onSelectListener = function1;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackData.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = MiscUtils.inflateView(viewGroup, R.layout.item_feedback_type, viewGroup, false);
        // i2 follows the lookup in progress so the exception names the missing child. It names
        // feedbackTypeSelect if the icon is absent, and feedbackTypeTxt if only the text is.
        int i2 = R.id.feedbackTypeSelect;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.feedbackTypeSelect);
        if (appCompatImageView != null) {
            i2 = R.id.feedbackTypeTxt;
            CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(inflate, R.id.feedbackTypeTxt);
            if (customTextView != null) {
                FeedbackTypeItemBinding feedbackTypeItemBinding = new FeedbackTypeItemBinding((LinearLayoutCompat) inflate, appCompatImageView, customTextView);
                return new FeedbackTypeViewHolder(this, feedbackTypeItemBinding);
            }
        }
        // Reached only when a child lookup returned null, because both success paths return a
        // holder first.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        FeedbackTypeViewHolder feedbackTypeViewHolder = (FeedbackTypeViewHolder) baseViewHolder;
        FeedbackCategoryData feedbackCategoryData = this.feedbackData.get(i);
        Intrinsics.checkNotNullExpressionValue(feedbackCategoryData, "feedbackData[position]");
        feedbackTypeViewHolder.bindData(i, feedbackCategoryData);
    }

    /**
     * Replaces the list reference only. getItemCount and onBindViewHolder read the new list from
     * then on, but no notify call is made here.
     */
    public final void setFeedbackData(ArrayList<FeedbackCategoryData> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.feedbackData = arrayList;
    }

    public final int getSelectedFeedback() {
        return this.selectFeedback;
    }

    /**
     * Stores the position without redrawing anything; the click listener pairs it with
     * notifyItemChanged calls for the old and new positions.
     */
    public final void setSelectedFeedback(int i) {
        this.selectFeedback = i;
    }

    public final Function1<Boolean, Unit> getOnSelectListener() {
        return this.onSelectListener;
    }
}
