/*
 * Bundles the views of one feedback-type row: a LinearLayoutCompat root, the image that shows the
 * selected or unselected state, and the text label. FeedbackTypeAdapter builds it after finding
 * both children, and FeedbackTypeViewHolder writes into its fields on each bind.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class FeedbackTypeItemBinding implements ViewBinding {
    public final AppCompatImageView feedbackTypeSelect;
    public final CustomTextView feedbackTypeTxt;
    private final LinearLayoutCompat rootView;

    /**
     * The views are stored as given, with no null checks, so the caller must find both children
     * first.
     */
    public FeedbackTypeItemBinding(LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView, CustomTextView customTextView) {
        this.rootView = linearLayoutCompat;
        this.feedbackTypeSelect = appCompatImageView;
        this.feedbackTypeTxt = customTextView;
    }

    public final LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public final View getRootView() {
        return this.rootView;
    }
}
