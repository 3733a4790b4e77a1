/*
 * Holds the views of the search layout so callers reach them through typed fields instead of
 * repeated lookups. Either inflate method builds the layout and hands its root to bind. bind finds
 * each required child by id and casts it, and stops with a NullPointerException at the first one
 * that is absent. The binding is built only after all seven children are found, and its final
 * fields are set once by the constructor.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.NonScrollRecyclerView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the search screen (layout activity_search).
 */
public final class ActivitySearchBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot; bind gets it by casting the view it was given, so a
     * root of another type fails with ClassCastException rather than the missing-view exception.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout adsLay;
    public final MessagesTextView empty;
    public final AppCompatImageView ivCancel;
    public final RecyclerView recyclerView1;
    public final Toolbar searchToolbar;
    public final NonScrollRecyclerView suggestionList;
    public final MessagesEditText toolbarSearch;

    public ActivitySearchBinding(ConstraintLayout rootView, FrameLayout adsLay, MessagesTextView empty, AppCompatImageView ivCancel, RecyclerView recyclerView1, Toolbar searchToolbar, NonScrollRecyclerView suggestionList, MessagesEditText toolbarSearch) {
        this.rootView = rootView;
        this.adsLay = adsLay;
        this.empty = empty;
        this.ivCancel = ivCancel;
        this.recyclerView1 = recyclerView1;
        this.searchToolbar = searchToolbar;
        this.suggestionList = suggestionList;
        this.toolbarSearch = toolbarSearch;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from one and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and added to parent afterwards, so bind receives
        // the layout's own root, not the parent; attachToParent true with a null parent throws in
        // addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's ConstraintLayout root; a missing view throws, naming its id.
     */
    public static ActivitySearchBinding bind(View view) {
        // Lookups run in field order, and the first missing id ends binding, so views after it are
        // not checked.
        FrameLayout adsLay = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (adsLay == null) {
            throw missing(view, R.id.adsLay);
        }
        MessagesTextView empty = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.empty);
        if (empty == null) {
            throw missing(view, R.id.empty);
        }
        AppCompatImageView ivCancel = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivCancel);
        if (ivCancel == null) {
            throw missing(view, R.id.ivCancel);
        }
        RecyclerView recyclerView1 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView1);
        if (recyclerView1 == null) {
            throw missing(view, R.id.recyclerView1);
        }
        // searchToolbar is read from the id toolbar, not from an id matching the field name.
        Toolbar searchToolbar = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (searchToolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        // suggestionList comes from the id recentView; a view of another class under that id
        // throws ClassCastException at this cast.
        NonScrollRecyclerView suggestionList = (NonScrollRecyclerView) ViewFinder.findChildViewById(view, R.id.recentView);
        if (suggestionList == null) {
            throw missing(view, R.id.recentView);
        }
        MessagesEditText toolbarSearch = (MessagesEditText) ViewFinder.findChildViewById(view, R.id.toolbarSearch);
        if (toolbarSearch == null) {
            throw missing(view, R.id.toolbarSearch);
        }
        return new ActivitySearchBinding((ConstraintLayout) view, adsLay, empty, ivCancel, recyclerView1, searchToolbar, suggestionList, toolbarSearch);
    }

    private static NullPointerException missing(View view, int id) {
        // Returns the exception rather than throwing it, so each caller writes throw itself;
        // getResourceName turns the numeric id into its full name in the package:id/name form, so
        // the message names the missing view.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
