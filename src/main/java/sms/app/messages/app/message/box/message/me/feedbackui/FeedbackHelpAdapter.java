/*
 * Shows feedback subcategories in a RecyclerView, one row per FeedbackSubCategoryData.
 * onCreateViewHolder inflates the help row layout, finds its text and divider children and wraps
 * them in a HelpItemBinding inside a FeedbackHelpViewHolder. onBindViewHolder passes each row's
 * position and data to that holder. The holder reads the list and the two-string click callback
 * back through the getters, so this list drives both the row count and the last-row check.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;
import com.selrabex.common.utilities.feedback.presentation.feedback.model.FeedbackSubCategoryData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.databinding.HelpItemBinding;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

public final class FeedbackHelpAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Not null-checked in the constructor; getItemCount dereferences it, so a null list fails on
     * the first count.
     */
    private ArrayList<FeedbackSubCategoryData> feedbackCategories;
    /**
     * Callback taking two strings; this adapter only stores it and hands it out through
     * getOnClickTitle.
     */
    private final Function2<String, String, Unit> onClickTitle;

    public FeedbackHelpAdapter(Activity activity, ArrayList<FeedbackSubCategoryData> arrayList, Function2<String, String, Unit> function2) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.feedbackCategories = arrayList;
        this.onClickTitle = function2;
    }

    @Override
    public final int getItemCount() {
        return this.feedbackCategories.size();
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = MiscUtils.inflateView(viewGroup, R.layout.item_dialog_help, viewGroup, false);
        // i2 tracks the ID being looked up, so a failed lookup names the missing view. For
        // example, if helpText is found but helpView is not, the message names helpView.
        int i2 = R.id.helpText;
        CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(inflate, R.id.helpText);
        if (customTextView != null) {
            i2 = R.id.helpView;
            View helpView = ViewFinder.findChildViewById(inflate, R.id.helpView);
            if (helpView != null) {
                HelpItemBinding helpItemBinding = new HelpItemBinding((LinearLayoutCompat) inflate, customTextView, helpView);
                return new FeedbackHelpViewHolder(this, helpItemBinding);
            }
        }
        // Reached only when a child lookup returned null, because both success paths return a
        // holder first.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        // The cast relies on onCreateViewHolder having produced every holder this adapter binds.
        FeedbackHelpViewHolder feedbackHelpViewHolder = (FeedbackHelpViewHolder) baseViewHolder;
        FeedbackSubCategoryData feedbackSubCategoryData = this.feedbackCategories.get(i);
        Intrinsics.checkNotNullExpressionValue(feedbackSubCategoryData, "feedbackCategories[position]");
        feedbackHelpViewHolder.bindData(i, feedbackSubCategoryData);
    }

    public final ArrayList<FeedbackSubCategoryData> getFeedbackCategories() {
        return this.feedbackCategories;
    }

    public final Function2<String, String, Unit> getOnClickTitle() {
        return this.onClickTitle;
    }
}
