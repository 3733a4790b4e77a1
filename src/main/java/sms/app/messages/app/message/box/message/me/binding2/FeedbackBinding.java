/*
 * Binds the feedback screen's views. bind takes the inflated root, which must be a
 * NestedScrollView, looks up nine children by id through ViewFinder, and passes them with the root
 * to the constructor. The lookups are checked one at a time, so the first absent id stops binding
 * with a NullPointerException whose message carries that id's resource name. The result exposes
 * each view as a final field, and both root accessors return the same NestedScrollView.
 */
package sms.app.messages.app.message.box.message.me.binding2;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fuzzproductions.ratingbar.RatingBar;

import androidx.viewbinding.ViewBinding;
import com.selrabex.common.utilities.feedback.custom.CustomEditText;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

public final class FeedbackBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final ConstraintLayout contentLayout;

    public final CustomEditText feedbackInput;

    public final CustomTextView footerText;

    public final ConstraintLayout infoLayout;

    public final RatingBar ratingBar;

    public final LinearLayout ratingLayout;

    public final RecyclerView recyclerView;

    /**
     * bind fills this with the same object as the root, because both come from casting the view it
     * was given.
     */
    public final NestedScrollView scrollView;

    public final AppCompatButton submitButton;

    public final CustomTextView titleView;

    /**
     * Parameter order differs from field order: root, title, content, button, info, rating layout,
     * input, rating bar, list, scroll view, footer; bind passes them in exactly this order.
     */
    public FeedbackBinding(NestedScrollView rootView, CustomTextView titleView,
                           ConstraintLayout contentLayout, AppCompatButton submitButton, ConstraintLayout infoLayout,
                           LinearLayout ratingLayout, CustomEditText feedbackInput, RatingBar ratingBar,
                           RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView footerText) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.infoLayout = infoLayout;
        this.ratingLayout = ratingLayout;
        this.feedbackInput = feedbackInput;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    public final NestedScrollView getRootLayout() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static FeedbackBinding bind(View view) {
        // The cast throws ClassCastException if the root is not a NestedScrollView, before any
        // child lookup runs.
        NestedScrollView v0 = (NestedScrollView) view;
        // A view found under this id but of another class fails with ClassCastException here, not
        // with the missing-view exception.
        CustomTextView v1 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.titleView);
        if (v1 == null) {
            throw missingView(view, R.id.titleView);
        }
        ConstraintLayout v2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.contentLayout);
        if (v2 == null) {
            throw missingView(view, R.id.contentLayout);
        }
        AppCompatButton v3 = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.submitButton);
        if (v3 == null) {
            throw missingView(view, R.id.submitButton);
        }
        ConstraintLayout v4 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.infoLayout);
        if (v4 == null) {
            throw missingView(view, R.id.infoLayout);
        }
        LinearLayout v5 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ratingLayout);
        if (v5 == null) {
            throw missingView(view, R.id.ratingLayout);
        }
        CustomEditText v6 = (CustomEditText) ViewFinder.findChildViewById(view, R.id.feedbackInput);
        if (v6 == null) {
            throw missingView(view, R.id.feedbackInput);
        }
        RatingBar v7 = (RatingBar) ViewFinder.findChildViewById(view, R.id.ratingBar);
        if (v7 == null) {
            throw missingView(view, R.id.ratingBar);
        }
        RecyclerView v8 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
        if (v8 == null) {
            throw missingView(view, R.id.recyclerView);
        }
        // No lookup is needed: the scroll view is the root itself, so it cannot be missing.
        NestedScrollView v9 = (NestedScrollView) view;
        CustomTextView v10 = (CustomTextView) ViewFinder.findChildViewById(view, R.id.footerText);
        if (v10 == null) {
            throw missingView(view, R.id.footerText);
        }
        // Reached only when all nine lookups found a view.
        return new FeedbackBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10);
    }

    /**
     * Returns the exception instead of throwing it, so each caller writes throw and the branch
     * visibly ends there. getResourceName turns the int id into its package:type/entry form, so a
     * missing R.id.submitButton gives a message ending in id/submitButton.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
