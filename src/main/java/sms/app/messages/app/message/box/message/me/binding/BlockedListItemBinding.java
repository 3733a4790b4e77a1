/*
 * Turns an inflated blocked-row layout into typed view references. inflate builds the view tree
 * and hands it to bind, which looks up each child by id in a fixed order and stops at the first
 * one missing. The constructor then stores the results. The ConstraintLayout root is kept private
 * and is exposed through both getRoot and getRootView, which return the same object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import sms.app.messages.app.message.box.message.me.common.customviews.GroupAvatarView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one blocked conversation row (layout blocked_list_item).
 */
public final class BlockedListItemBinding implements ViewBinding {
    /**
     * Holds the same object that the bind caller passed in; both getters return it.
     */
    private final ConstraintLayout rootView;
    public final GroupAvatarView avatars;
    public final AppCompatImageView icSelected;
    public final MessagesTextView title;
    public final MessagesTextView reason;
    public final MessagesTextView date;
    public final FrameLayout flSim;
    public final MessagesTextView simIndex;

    /**
     * Takes views that were already looked up. bind is the path that checks them, so callers of
     * this constructor get no null check.
     */
    public BlockedListItemBinding(ConstraintLayout rootView, GroupAvatarView avatars, AppCompatImageView icSelected, MessagesTextView title, MessagesTextView reason, MessagesTextView date, FrameLayout flSim, MessagesTextView simIndex) {
        this.rootView = rootView;
        this.avatars = avatars;
        this.icSelected = icSelected;
        this.title = title;
        this.reason = reason;
        this.date = date;
        this.flSim = flSim;
        this.simIndex = simIndex;
    }

    /**
     * The layout is always inflated unattached, with parent used only for its layout params, and
     * is added afterwards when attachToParent is true. In that case parent must be non-null, or
     * addView fails with a NullPointerException.
     */
    public static BlockedListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.blocked_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's ConstraintLayout root; a missing view throws, naming its id.
     */
    public static BlockedListItemBinding bind(View view) {
        // Each lookup is cast to the type the layout declares, so a view with the right id but
        // another class throws ClassCastException instead of returning null. The checks run from
        // avatars through simIndex, so the first missing id in that order is the one reported.
        GroupAvatarView avatars = (GroupAvatarView) ViewFinder.findChildViewById(view, R.id.avatars);
        if (avatars == null) {
            throw missing(view, R.id.avatars);
        }
        AppCompatImageView icSelected = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.icSelected);
        if (icSelected == null) {
            throw missing(view, R.id.icSelected);
        }
        MessagesTextView title = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.title);
        if (title == null) {
            throw missing(view, R.id.title);
        }
        MessagesTextView reason = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.reason);
        if (reason == null) {
            throw missing(view, R.id.reason);
        }
        MessagesTextView date = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.date);
        if (date == null) {
            throw missing(view, R.id.date);
        }
        FrameLayout flSim = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flSim);
        if (flSim == null) {
            throw missing(view, R.id.flSim);
        }
        MessagesTextView simIndex = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.simIndex);
        if (simIndex == null) {
            throw missing(view, R.id.simIndex);
        }
        // Runs only after all seven children are found, and throws ClassCastException if the view
        // passed in is not a ConstraintLayout.
        return new BlockedListItemBinding((ConstraintLayout) view, avatars, icSelected, title, reason, date, flSim, simIndex);
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads "throw missing(...)".
     * getResourceName turns the id into its full package:type/entry name, and throws
     * Resources.NotFoundException for an unknown id.
     */
    private static NullPointerException missing(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A final alias of getRoot that returns the same root.
     */
    public final ConstraintLayout getRootView() {
        return rootView;
    }
}
