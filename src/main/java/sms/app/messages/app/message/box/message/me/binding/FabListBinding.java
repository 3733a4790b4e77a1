/*
 * Inflates or binds R.layout.activity_schedule and keeps its views: a floating action button, a
 * LinearLayout, a FrameLayout, a RecyclerView, a Toolbar and a text view. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order and stops at the first absent one
 * before any binding object exists. Several views are exposed under two field names that hold the
 * same object.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class FabListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FloatingActionButton addButton;
    public final LinearLayout contentLayout;

    public final LinearLayout empty;
    public final FrameLayout flBottomAds;

    public final FrameLayout containerFrame;

    public final RecyclerView itemList;


    public final RecyclerView rvScheduledMessages;
    public final Toolbar toolbar;
    public final MessagesTextView emptyText;

    public FabListBinding(ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton, LinearLayout linearLayout, FrameLayout frameLayout, RecyclerView recyclerView, Toolbar toolbar, MessagesTextView messagesTextView) {
        this.rootView = constraintLayout;
        this.addButton = floatingActionButton;
        this.contentLayout = linearLayout;
        // contentLayout and empty hold the same LinearLayout, the one found under R.id.empty.
        // flBottomAds with containerFrame, and itemList with rvScheduledMessages, are likewise
        // pairs over one view.
        this.empty = linearLayout;
        this.flBottomAds = frameLayout;
        this.containerFrame = frameLayout;
        this.itemList = recyclerView;
        this.rvScheduledMessages = recyclerView;
        this.toolbar = toolbar;
        // emptyText holds the view found by R.id.toolbarTitle, because bind passes v6 here.
        this.emptyText = messagesTextView;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FabListBinding inflate(LayoutInflater inflater) {
        // This inflates with no parent and without attaching, so the root gets no layout params
        // made by a parent.
        return inflate(inflater, null, false);
    }

    public static FabListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToRoot false, so a given parent only supplies
        // layout params and inflate returns the layout's own root for bind. Attaching is done by
        // the addView below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static FabListBinding bind(View view) {
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException
        // before any id is checked.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Lookups run in this order, so when several ids are absent the message names the earliest
        // one, starting with R.id.compose.
        FloatingActionButton v1 = (FloatingActionButton) ViewFinder.findChildViewById(view, R.id.compose);
        if (v1 == null) {
            throw missingView(view, R.id.compose);
        }
        LinearLayout v2 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.empty);
        if (v2 == null) {
            throw missingView(view, R.id.empty);
        }
        FrameLayout v3 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_bottom_ads);
        if (v3 == null) {
            throw missingView(view, R.id.fl_bottom_ads);
        }
        RecyclerView v4 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_scheduled_messages);
        if (v4 == null) {
            throw missingView(view, R.id.rv_scheduled_messages);
        }
        Toolbar v5 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v5 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v6 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v6 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        return new FabListBinding(v0, v1, v2, v3, v4, v5, v6);
    }

    /**
     * This builds the exception but does not throw it, so each caller writes throw before it. The
     * message appends the id's full resource name as getResourceName gives it, in
     * package:type/name form.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
