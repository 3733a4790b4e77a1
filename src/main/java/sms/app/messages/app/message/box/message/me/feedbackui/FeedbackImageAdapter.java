/*
 * Shows one preview row for each image path in a RecyclerView. Each row is built by inflating
 * item_feedback_image_preview, finding its three image views and wrapping them in ThemeItemBinding
 * inside an ImageItemViewHolder. The holder gets the adapter itself and reads the click and remove
 * callbacks through the two getters. The adapter keeps the caller's list object, so the item count
 * and bound paths follow whatever that list holds when it is asked.
 */
package sms.app.messages.app.message.box.message.me.feedbackui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backend.MiscUtils;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.databinding.ThemeItemBinding;
import sms.app.messages.app.message.box.message.functions.DispatchFunction;
import sms.app.messages.app.message.box.message.me.scroll.BaseAdapter;
import sms.app.messages.app.message.box.message.me.scroll.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackImageAdapter extends BaseAdapter {
    /**
     * The caller's own list, not a copy; positions index straight into it.
     */
    private ArrayList<String> paths;

    /**
     * Stored here and fetched by the view holder; it is not invoked inside this class.
     */
    private Function0<Unit> onClickListener;

    /**
     * Takes the position of the row to remove; NotificationActionClickHandler with kind 0 calls
     * it.
     */
    private Function1<? super Integer, Unit> onRemoveListener;

    @Override
    public final int getItemCount() {
        return this.paths.size();
    }

    /**
     * Only paths is checked for null; either listener may be null, and the getters would then
     * return null.
     */
    public FeedbackImageAdapter(ArrayList arrayList, DispatchFunction dispatchFunction, Function1 feedbackHandler) {
        super();
        Intrinsics.checkNotNullParameter(arrayList, "paths");
        this.paths = arrayList;
        this.onClickListener = dispatchFunction;
        this.onRemoveListener = feedbackHandler;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ImageItemViewHolder viewHolder = (ImageItemViewHolder) holder;
        // position must be below the list size, or ArrayList.get throws IndexOutOfBoundsException.
        Object path = this.paths.get(position);
        Intrinsics.checkNotNullExpressionValue(path, "paths[position]");
        viewHolder.bindData(position, (String) path);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = MiscUtils.inflateView(parent, R.layout.item_feedback_image_preview, parent, false);
        // Id of the view being looked up, named in the exception if it is missing
        int missingId = R.id.addFeedback;
        // Views are looked up in order, and missingId is advanced before each lookup, so the
        // exception names the first view that is absent.
        AppCompatImageView addFeedback = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.addFeedback);
        if (addFeedback != null) {
            missingId = R.id.feedbackPreview;
            AppCompatImageView feedbackPreview = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.feedbackPreview);
            if (feedbackPreview != null) {
                missingId = R.id.previewRemove;
                AppCompatImageView previewRemove = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.previewRemove);
                if (previewRemove != null) {
                    // The root is cast to RelativeLayout, so the layout's top element must be one.
                    RelativeLayout layout = (RelativeLayout) view;
                    ThemeItemBinding binding = new ThemeItemBinding(layout, addFeedback, feedbackPreview, previewRemove);
                    return new ImageItemViewHolder(this, binding);
                }
            }
        }
        // Example: if addFeedback and feedbackPreview exist but previewRemove does not, missingId
        // is previewRemove's id and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the click callback given at construction, possibly null.
     */
    public final Function0 getOnClickListener() {
        return this.onClickListener;
    }

    /**
     * Returns the remove callback given at construction, possibly null.
     */
    public final Function1 getOnRemoveListener() {
        return this.onRemoveListener;
    }
}
