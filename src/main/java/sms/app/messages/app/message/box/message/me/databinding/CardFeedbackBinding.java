/*
 * Holds direct references to a card layout's root CardView, its RecyclerView list and its title
 * text view, so callers reach these views without looking them up again.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.common.utilities.feedback.custom.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class CardFeedbackBinding implements ViewBinding {
    private final CardView rootView;
    public final RecyclerView feedbackList;
    public final CustomTextView titleText;

    public CardFeedbackBinding(CardView cardView, RecyclerView recyclerView, CustomTextView customTextView) {
        this.rootView = cardView;
        this.feedbackList = recyclerView;
        this.titleText = customTextView;
    }

    public final CardView getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same CardView as getRoot, typed as a plain View.
     */
    public final View getRootView() {
        return this.rootView;
    }
}
