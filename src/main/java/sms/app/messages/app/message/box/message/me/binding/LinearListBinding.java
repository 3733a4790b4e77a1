/*
 * Inflates R.layout.backup_list_dialog or binds an already inflated view, keeping a RecyclerView
 * and three text views found by id under a LinearLayout root. Both inflate overloads go through
 * bind, which checks the ids in a fixed order and fails on the first absent one before any binding
 * object exists.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The backup files dialog: its LinearLayout root (through both getRootView and getRoot), the
 * files list and the button that asks for the storage permission.
 */
public final class LinearListBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MessagesTextView allowPermission;

    public final RecyclerView files;

    public final MessagesTextView oldMessageDes;

    public final MessagesTextView oldMessageText;

    /**
     * Arguments follow bind's lookup order: allowPermission, files, oldMessageDes, then
     * oldMessageText. Each is stored once, and no fields are shared.
     */
    public LinearListBinding(LinearLayout linearLayout, MessagesTextView messagesTextView, RecyclerView recyclerView, MessagesTextView messagesTextView2, MessagesTextView messagesTextView3) {
        this.rootView = linearLayout;
        this.allowPermission = messagesTextView;
        this.files = recyclerView;
        this.oldMessageDes = messagesTextView2;
        this.oldMessageText = messagesTextView3;
    }

    public final LinearLayout getRootView() {
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LinearListBinding inflate(LayoutInflater inflater) {
        // There is no parent and no attaching, so the returned root gets no layout params made by
        // a parent.
        return inflate(inflater, null, false);
    }

    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and attaching is done by addView instead, so bind sees
        // the layout's own root rather than the parent. When attachToParent is true, parent must
        // not be null.
        View root = inflater.inflate(R.layout.backup_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static LinearListBinding bind(View view) {
        LinearLayout v0 = (LinearLayout) view;
        // A view found under the id but of another type throws ClassCastException here, before the
        // null check is reached.
        MessagesTextView v1 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.allowPermission);
        if (v1 == null) {
            throw missingView(view, R.id.allowPermission);
        }
        RecyclerView v2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.files);
        if (v2 == null) {
            throw missingView(view, R.id.files);
        }
        MessagesTextView v3 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.oldMessageDes);
        if (v3 == null) {
            throw missingView(view, R.id.oldMessageDes);
        }
        MessagesTextView v4 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.oldMessageText);
        if (v4 == null) {
            throw missingView(view, R.id.oldMessageText);
        }
        return new LinearListBinding(v0, v1, v2, v3, v4);
    }

    /**
     * This is shared by every check in bind. It returns the exception for the caller to throw,
     * with the id's full resource name appended.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
