/*
 * Shows a list of DataModel reviews in a RecyclerView, one item_user_reviews row per entry.
 * onCreateViewHolder inflates the row, checks five required children in order, and wraps four of
 * them with the root in a ReviewItemBinding held by a ReviewViewHolder. onBindViewHolder then
 * copies the entry at the given position into those views. getItemCount reads the stored list's
 * size on each call.
 */
package sms.app.messages.app.message.box.message.me.review;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.binding2.ReviewItemBinding;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.model.DataModel;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class ReviewAdapter extends BaseAdapter {
    private final List<DataModel> menuList;

    /**
     * The list is stored as passed, not copied; the Kotlin check throws on null.
     */
    public ReviewAdapter(List<DataModel> menuList) {
        Intrinsics.checkNotNullParameter(menuList, "menuList");
        this.menuList = menuList;
    }

    @Override
    public int getItemCount() {
        return this.menuList.size();
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
    public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_reviews, parent, false);
        // i always holds the id being checked, so when a lookup fails the exception below names
        // that id; for example, if tv_review_title is absent, i is R.id.tv_review_title at the
        // throw.
        int i = R.id.iv_user_pic;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.iv_user_pic);
        if (appCompatImageView != null) {
            i = R.id.iv_user_review;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.iv_user_review);
            if (appCompatImageView2 != null) {
                i = R.id.ll_rating_part;
                // The rating part is only checked for presence; it is not kept in the binding.
                if ((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.ll_rating_part) != null) {
                    i = R.id.tv_review_title;
                    CustomTextView customTextView = (CustomTextView) ViewFinder.findChildViewById(inflate, R.id.tv_review_title);
                    if (customTextView != null) {
                        i = R.id.tv_user_name;
                        CustomTextView customTextView2 = (CustomTextView) ViewFinder.findChildViewById(inflate, R.id.tv_user_name);
                        if (customTextView2 != null) {
                            // The cast requires the inflated row's root to be a ConstraintLayout.
                            ReviewItemBinding reviewItemBinding = new ReviewItemBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, customTextView, customTextView2);
                            return new ReviewViewHolder(reviewItemBinding);
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails, since the success path returns from the
        // innermost branch.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // sms.app.messages.app.message.box.message.me.scroll.BaseAdapter
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ReviewViewHolder instances.
        ReviewViewHolder reviewHolder = (ReviewViewHolder) holder;
        // position must lie within the list; List.get throws IndexOutOfBoundsException otherwise.
        DataModel reviews = this.menuList.get(position);
        ReviewItemBinding binding = reviewHolder.getBinding();
        // getImg and getReviewImg are passed to setImageResource, so they must be drawable
        // resource ids.
        binding.userPic.setImageResource(reviews.getImg());
        binding.titleText.setText(reviews.getTxt());
        binding.nameText.setText(reviews.getTxtName());
        binding.reviewImage.setImageResource(reviews.getReviewImg());
    }
}
