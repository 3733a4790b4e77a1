/*
 * Gives typed access to the swipe settings layout: an ad frame, a nested toolbar binding, and for
 * each swipe side a preview row with an icon, an action label and a change button. inflate builds
 * the layout and passes the root to bind, which looks up every child by id in turn, throws at the
 * first one missing, and only then builds the binding. The toolbar is bound in two steps: its
 * container view is found here, then ToolbarContainerBinding.bind resolves the views inside it.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import sms.app.messages.app.message.box.message.me.binding.ToolbarContainerBinding;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the swipe actions screen (layout activity_swipe_settings): for each side the preview row, its action icon and label, and the change button.
 */
public final class ActivitySwipeSettingsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout adsLay;
    /**
     * Filled from the view with id left; the constructor stores the same object in left as well.
     */
    public final ConstraintLayout leftSwipePreview;
    public final ImageView leftIcon;
    public final MessagesTextView leftAction;
    public final MessagesTextView leftChange;
    public final ConstraintLayout rightSwipePreview;
    /** leftSwipePreview and rightSwipePreview, under the names the Java transition task reads. */
    public final ConstraintLayout left;
    public final ConstraintLayout right;
    public final ImageView rightIcon;
    public final MessagesTextView rightAction;
    public final MessagesTextView rightChange;
    /**
     * Binding of the included toolbar, built from the view with id swipe_toolbar; its inner views
     * are reached through it, not through fields of this class.
     */
    public final ToolbarContainerBinding toolbarContainer;

    public ActivitySwipeSettingsBinding(ConstraintLayout rootView, FrameLayout adsLay, ConstraintLayout leftSwipePreview, ImageView leftIcon, MessagesTextView leftAction, MessagesTextView leftChange, ConstraintLayout rightSwipePreview, ImageView rightIcon, MessagesTextView rightAction, MessagesTextView rightChange, ToolbarContainerBinding toolbarContainer) {
        this.rootView = rootView;
        this.adsLay = adsLay;
        this.leftSwipePreview = leftSwipePreview;
        this.leftIcon = leftIcon;
        this.leftAction = leftAction;
        this.leftChange = leftChange;
        this.rightSwipePreview = rightSwipePreview;
        // left and right are not looked up again: they hold the same objects as leftSwipePreview
        // and rightSwipePreview, so a change made through either name affects the same view.
        this.left = leftSwipePreview;
        this.right = rightSwipePreview;
        this.rightIcon = rightIcon;
        this.rightAction = rightAction;
        this.rightChange = rightChange;
        this.toolbarContainer = toolbarContainer;
    }

    public static ActivitySwipeSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySwipeSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only afterwards, so bind always gets
        // the layout's own root; attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.activity_swipe_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's ConstraintLayout root; a missing view throws, naming its id.
     */
    public static ActivitySwipeSettingsBinding bind(View view) {
        FrameLayout adsLay = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (adsLay == null) {
            throw missing(view, R.id.adsLay);
        }
        // Field names differ from ids on both sides: leftSwipePreview comes from id left and
        // leftAction from leftLabel, and rightSwipePreview and rightAction likewise from right and
        // rightLabel.
        ConstraintLayout leftSwipePreview = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.left);
        if (leftSwipePreview == null) {
            throw missing(view, R.id.left);
        }
        ImageView leftIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.leftIcon);
        if (leftIcon == null) {
            throw missing(view, R.id.leftIcon);
        }
        MessagesTextView leftAction = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.leftLabel);
        if (leftAction == null) {
            throw missing(view, R.id.leftLabel);
        }
        MessagesTextView leftChange = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.leftChange);
        if (leftChange == null) {
            throw missing(view, R.id.leftChange);
        }
        ConstraintLayout rightSwipePreview = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.right);
        if (rightSwipePreview == null) {
            throw missing(view, R.id.right);
        }
        ImageView rightIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.rightIcon);
        if (rightIcon == null) {
            throw missing(view, R.id.rightIcon);
        }
        MessagesTextView rightAction = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.rightLabel);
        if (rightAction == null) {
            throw missing(view, R.id.rightLabel);
        }
        MessagesTextView rightChange = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.rightChange);
        if (rightChange == null) {
            throw missing(view, R.id.rightChange);
        }
        // Found as a plain View because only its children are typed; a null here stops binding
        // before ToolbarContainerBinding.bind is reached.
        View toolbarContainerView = ViewFinder.findChildViewById(view, R.id.swipe_toolbar);
        if (toolbarContainerView == null) {
            throw missing(view, R.id.swipe_toolbar);
        }
        // Any exception from the nested bind propagates out of this method, so a missing toolbar
        // child also prevents the outer binding from being built.
        ToolbarContainerBinding toolbarContainer = ToolbarContainerBinding.bind(toolbarContainerView);
        return new ActivitySwipeSettingsBinding((ConstraintLayout) view, adsLay, leftSwipePreview, leftIcon, leftAction, leftChange, rightSwipePreview, rightIcon, rightAction, rightChange, toolbarContainer);
    }

    private static NullPointerException missing(View view, int id) {
        // Returns rather than throws, so each branch in bind ends in an explicit throw;
        // getResourceName gives the id's full name, for example package:id/leftIcon, for the
        // message.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
