/*
 * Binds the contact-picker layout. inflate builds the activity_contact view tree, and bind finds
 * each required child by id, stopping at the first absent one. bind then passes the views in a
 * fixed order to the constructor, which stores three of them under two names each:
 * ivDialPad/dialIcon, searchIcon/ivKeyboard and etSearch/search. The root is exposed both as a
 * ConstraintLayout and through the ViewBinding getRoot.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesEditText;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.presenter.contact.scroller.IndexFastScrollRecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ContactPickerBinding implements ViewBinding {
    public final AppCompatImageView cancel;

    public final IndexFastScrollRecyclerView contactList;

    /**
     * ivDialPad and dialIcon are the view with id iv_dial.
     */
    public final AppCompatImageView ivDialPad;


    public final AppCompatImageView dialIcon;

    public final FrameLayout flListAds;

    /**
     * searchIcon is the view with id iv_keyboard, also held as ivKeyboard.
     */
    public final AppCompatImageView searchIcon;


    public final AppCompatImageView ivKeyboard;

    /**
     * etSearch and search are one editor, the view with id search.
     */
    public final MessagesEditText etSearch;


    public final MessagesEditText search;

    private final ConstraintLayout rootView;

    public final FrameLayout flKeyboardBtn;

    public final Toolbar toolbar;

    public final MessagesTextView tvContactNoData;

    /**
     * Argument order must match bind. fram is fl_keyboard_btn and fram1 is fl_list_ads; both are
     * FrameLayout, so swapping them compiles but binds each name to the other frame.
     */
    public ContactPickerBinding(ConstraintLayout cons,
             AppCompatImageView appm,
             IndexFastScrollRecyclerView indfast,
             FrameLayout fram,
             FrameLayout fram1,
             AppCompatImageView appmic,
             AppCompatImageView appmic1,
             MessagesEditText messedit,
             Toolbar toolb,
             MessagesTextView text) {
        rootView = cons;
        cancel = appm;
        contactList = indfast;
        flKeyboardBtn = fram;
        flListAds = fram1;
        ivDialPad = appmic;
        this.dialIcon = appmic;
        searchIcon = appmic1;
        this.ivKeyboard = appmic1;
        etSearch = messedit;
        this.search = messedit;
        toolbar = toolb;
        tvContactNoData = text;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout params and is not
     * attached anywhere.
     */
    public static ContactPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContactPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so a given parent still supplies
        // layout params while the add is done by hand below. With attachToParent true, parent must
        // be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ContactPickerBinding bind(View view) {
        // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
        // ClassCastException before a single lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Lookups are checked in order, and the first missing id aborts, so only that id is named
        // even when later ones are absent too. A view with the right id but another class fails
        // the cast instead of the null check.
        AppCompatImageView v1 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.cancel);
        if (v1 == null) {
            throw missingView(view, R.id.cancel);
        }
        IndexFastScrollRecyclerView v2 = (IndexFastScrollRecyclerView) ViewFinder.findChildViewById(view, R.id.contacts);
        if (v2 == null) {
            throw missingView(view, R.id.contacts);
        }
        FrameLayout v3 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_keyboard_btn);
        if (v3 == null) {
            throw missingView(view, R.id.fl_keyboard_btn);
        }
        FrameLayout v4 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_list_ads);
        if (v4 == null) {
            throw missingView(view, R.id.fl_list_ads);
        }
        AppCompatImageView v5 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_dial);
        if (v5 == null) {
            throw missingView(view, R.id.iv_dial);
        }
        AppCompatImageView v6 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_keyboard);
        if (v6 == null) {
            throw missingView(view, R.id.iv_keyboard);
        }
        MessagesEditText v7 = (MessagesEditText) ViewFinder.findChildViewById(view, R.id.search);
        if (v7 == null) {
            throw missingView(view, R.id.search);
        }
        Toolbar v8 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v8 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v9 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvContactNoData);
        if (v9 == null) {
            throw missingView(view, R.id.tvContactNoData);
        }
        // Arguments follow lookup order: cancel, contacts, fl_keyboard_btn, fl_list_ads, iv_dial,
        // iv_keyboard, search, toolbar, tvContactNoData.
        return new ContactPickerBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9);
    }

    /**
     * Returns the exception instead of throwing it, so call sites read throw missingView(...).
     * getResourceName turns the numeric id into its full resource name, of the form
     * package:type/entry, for the message.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
