/*
 * Gives the feedback screen's activity typed references to its views, so it reads them as fields
 * instead of searching the view tree. inflate builds the layout with no parent and passes its root
 * to bind. bind finds each view by id and hands them all to the private constructor. getRoot
 * returns the root so the caller can install it.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Views of the feedback screen (layout activity_feed_back), looked up once in bind().
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView feedbackTypeList;
    public final TextView subCategoryLabel;
    public final TextView subCategoryText;
    public final EditText descriptionInput;
    public final EditText contactInput;
    public final RecyclerView attachmentList;
    public final TextView addAttachment;
    public final TextView submitButton;
    /**
     * Typed as a plain View, so a view of any class with that id fits.
     */
    public final View progressLayout;

    private ActivityFeedbackBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText,
            RecyclerView feedbackTypeList, TextView subCategoryLabel, TextView subCategoryText,
            EditText descriptionInput, EditText contactInput, RecyclerView attachmentList,
            TextView addAttachment, TextView submitButton, View progressLayout) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.feedbackTypeList = feedbackTypeList;
        this.subCategoryLabel = subCategoryLabel;
        this.subCategoryText = subCategoryText;
        this.descriptionInput = descriptionInput;
        this.contactInput = contactInput;
        this.attachmentList = attachmentList;
        this.addAttachment = addAttachment;
        this.submitButton = submitButton;
        this.progressLayout = progressLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the view detached. Layout parameters the
        // root declares are not resolved against any parent here.
        return bind(inflater.inflate(R.layout.activity_feed_back, null, false));
    }

    public static ActivityFeedbackBinding bind(View root) {
        // The root must be a ConstraintLayout or the cast throws. findViewById results are not
        // checked, so an id absent from the layout leaves its field null. Some ids differ from
        // their field names: backButton is feedbackBack, titleText is feedbackTitle and
        // submitButton is feedbackSubmit.
        return new ActivityFeedbackBinding((ConstraintLayout) root,
                root.findViewById(R.id.feedbackBack), root.findViewById(R.id.feedbackTitle),
                root.findViewById(R.id.feedbackTypeList), root.findViewById(R.id.subCategoryLabel),
                root.findViewById(R.id.subCategoryText), root.findViewById(R.id.descriptionInput),
                root.findViewById(R.id.contactInput), root.findViewById(R.id.attachmentList),
                root.findViewById(R.id.addAttachment), root.findViewById(R.id.feedbackSubmit),
                root.findViewById(R.id.progressLayout));
    }
}
