/*
 * Inflates or binds R.layout.activity_starred, a ConstraintLayout root holding a FrameLayout, a
 * text view, a RecyclerView and a toolbar whose own views are bound by ToolbarBinding.bind. bind
 * checks the ids in a fixed order and ends with a NullPointerException at the first one it cannot
 * find.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ListMessagesBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final FrameLayout adsLay;
    public final MessagesTextView empty;
    public final RecyclerView messageList;

    public final RecyclerView rvStarredMsgList;
    public final ToolbarBinding listBinding;

    public final ToolbarBinding toolbar;

    /**
     * messageList and rvStarredMsgList share the RecyclerView found by R.id.rv_starred_msg_list.
     * listBinding and toolbar share one ToolbarBinding, so each pair is one object under two
     * names.
     */
    public ListMessagesBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, MessagesTextView messagesTextView, RecyclerView recyclerView, ToolbarBinding fragmentListBloqueadosBinding) {
        this.rootView = constraintLayout;
        this.adsLay = frameLayout;
        this.empty = messagesTextView;
        this.messageList = recyclerView;
        this.rvStarredMsgList = recyclerView;
        this.listBinding = fragmentListBloqueadosBinding;
        this.toolbar = fragmentListBloqueadosBinding;
    }

    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ListMessagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListMessagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind always receives the layout's
        // ConstraintLayout root. A given parent is joined afterwards by addView, and a null parent
        // with attachToParent true fails there.
        View root = inflater.inflate(R.layout.activity_starred, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ListMessagesBinding bind(View view) {
        ConstraintLayout v0 = (ConstraintLayout) view;
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (v1 == null) {
            throw missingView(view, R.id.adsLay);
        }
        MessagesTextView v2 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.empty);
        if (v2 == null) {
            throw missingView(view, R.id.empty);
        }
        RecyclerView v3 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_starred_msg_list);
        if (v3 == null) {
            throw missingView(view, R.id.rv_starred_msg_list);
        }
        // The toolbar is looked up as a plain View because only its presence is checked here,
        // before ToolbarBinding.bind takes over.
        View v4View = ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v4View == null) {
            throw missingView(view, R.id.toolbar);
        }
        ToolbarBinding v4 = ToolbarBinding.bind(v4View);
        return new ListMessagesBinding(v0, v1, v2, v3, v4);
    }

    /**
     * This returns the exception rather than throwing it, so each check in bind reads as a single
     * throw statement.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
