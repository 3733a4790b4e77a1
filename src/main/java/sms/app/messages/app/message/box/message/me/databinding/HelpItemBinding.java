/*
 * Bundles the views of one help row: the LinearLayoutCompat root, the text view that shows a
 * subcategory name and a separate divider view whose visibility FeedbackHelpViewHolder sets per
 * position.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class HelpItemBinding implements ViewBinding {
    public final CustomTextView helpText;
    public final View helpView;
    private final LinearLayoutCompat rootView;

    /**
     * The views are stored as given; FeedbackHelpAdapter checks both children for null before
     * calling this.
     */
    public HelpItemBinding(LinearLayoutCompat linearLayoutCompat, CustomTextView customTextView, View view) {
        this.rootView = linearLayoutCompat;
        this.helpText = customTextView;
        this.helpView = view;
    }

    public final LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public final View getRootView() {
        return this.rootView;
    }
}
