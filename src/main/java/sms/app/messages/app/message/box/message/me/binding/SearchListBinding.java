/*
 * Holds a ConstraintLayout root and eight views passed to its constructor. Each view is stored
 * under two or three field names, so callers using different names all reach the same objects.
 * Nothing is looked up here, and the caller supplies every view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.NonScrollRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout resultsContainer;


    public final FrameLayout adsLay;
    public final MessagesTextView noResultsTextView;

    public final MessagesTextView empty;

    public final MessagesTextView searchHint;
    public final AppCompatImageView searchIconView;

    public final AppCompatImageView ivCancel;
    public final NonScrollRecyclerView chipRecycler;

    public final NonScrollRecyclerView suggestionList;
    public final RecyclerView searchResultsRecycler;

    public final RecyclerView recyclerView1;
    public final Toolbar toolbar;
    public final MessagesEditText searchEditText;

    public final MessagesEditText toolbarSearch;
    public final MessagesTextView noResultsTextView2;

    public final MessagesTextView emptyHint;
    /** The search screen's names for toolbar and toolbarSearch. */
    public final Toolbar searchToolbar;
    public final MessagesEditText searchInput;

    /**
     * The first MessagesTextView feeds noResultsTextView, empty and searchHint, and the second
     * feeds noResultsTextView2 and emptyHint, so setting text through empty also changes
     * searchHint. chipRecycler and suggestionList are typed as NonScrollRecyclerView, while the
     * other list is a plain RecyclerView.
     */
    public SearchListBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MessagesTextView messagesTextView, AppCompatImageView appCompatImageView, NonScrollRecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, MessagesEditText editText, MessagesTextView messagesTextView2) {
        this.rootView = constraintLayout;
        this.resultsContainer = frameLayout;
        this.adsLay = frameLayout;
        this.noResultsTextView = messagesTextView;
        this.empty = messagesTextView;
        this.searchHint = messagesTextView;
        this.searchIconView = appCompatImageView;
        this.ivCancel = appCompatImageView;
        this.chipRecycler = recyclerView;
        this.suggestionList = recyclerView;
        this.searchResultsRecycler = recyclerView2;
        this.recyclerView1 = recyclerView2;
        this.toolbar = toolbar;
        // searchEditText, toolbarSearch and searchInput all refer to this one edit text, so
        // listeners added through any of them end up on the same view.
        this.searchEditText = editText;
        this.toolbarSearch = editText;
        this.noResultsTextView2 = messagesTextView2;
        this.emptyHint = messagesTextView2;
        this.searchToolbar = toolbar;
        this.searchInput = editText;
    }

    /**
     * This is the same object getRoot returns, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

}
