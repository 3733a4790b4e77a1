package sms.app.messages.app.message.box.message.me.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fuzzproductions.ratingbar.RatingBar;

import sms.app.messages.app.message.box.message.me.o0000Ooo.o0000Ooo;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.CustomEditText;
import sms.app.messages.app.message.box.message.rate_us_feedback_exit_dialog_module.view.customtextview.CustomTextView;

/**
 * Holds direct references to the feedback screen's views. All of them come in through the
 * constructor, and none are looked up afterwards.
 */
public final class FeedbackBinding implements o0000Ooo {
    private final NestedScrollView rootView;

    public final ConstraintLayout contentLayout;

    public final CustomEditText feedbackInput;

    public final CustomTextView footerText;

    public final ConstraintLayout infoLayout;

    public final RatingBar ratingBar;

    public final LinearLayout ratingLayout;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final AppCompatButton submitButton;

    public final CustomTextView titleView;

    /**
     * Three type pairs share a type: two ConstraintLayouts, two CustomTextViews and two
     * NestedScrollViews. Argument order must therefore match the intended fields, because a swap
     * still compiles.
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

    /**
     * Returns the NestedScrollView root, the same object the interface method returns.
     */
    public final NestedScrollView getRootLayout() {
        return this.rootView;
    }

    /**
     * Interface accessor; it returns the same root as getRootLayout.
     */
    @Override
    public final View Wja3o2vx62() {
        return this.rootView;
    }
}
