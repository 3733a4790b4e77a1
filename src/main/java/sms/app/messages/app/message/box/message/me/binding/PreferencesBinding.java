/*
 * Binds the activity_blocking layout. inflate builds the tree, bind checks each required child by
 * id and throws on the first absent one, and the constructor stores the views, several under two
 * names. The root layout is stored three times, as rootView, main and footerLayout, because bind
 * passes the root again in the footer position instead of looking up a child. clDrop doubles as
 * headerLayout, and the drop PreferenceView is both preferenceView and dropPreference.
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
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.common.customviews.PreferenceView;
import androidx.viewbinding.ViewBinding;

public final class PreferencesBinding implements ViewBinding {
    public final FrameLayout adsLay;

    public final AppCompatImageView ivPro;

    /**
     * When built by bind, footerLayout is the root ConstraintLayout itself, the same object
     * getRoot returns, so changing its padding or visibility affects the whole screen.
     */
    public final ConstraintLayout footerLayout;

    /**
     * clDrop and headerLayout are the ConstraintLayout with id clDrop.
     */
    public final ConstraintLayout clDrop;

    public final ConstraintLayout headerLayout;

    /**
     * The list with id rv_conversations.
     */
    public final RecyclerView rvConversations;

    public final View divider;

    public final PreferenceView preferenceView;

    /** The same PreferenceView (id drop) under the name the drop toggle uses. */
    public final PreferenceView dropPreference;

    private final ConstraintLayout rootView;

    /** The root layout, under the name the unblock snackbar uses. */
    public final ConstraintLayout main;

    public final MessagesTextView toolbarTitle;

    public final Toolbar toolbar;

    public final MessagesTextView toolbarSubtitle;

    public final MessagesTextView tvNoBlockList;

    /**
     * Order mirrors bind. cons1 is clDrop, cons2 is the footer slot (the root when built by bind),
     * and tester, tester1 and tester2 are toolbarSubtitle, toolbarTitle and tv_no_block_list. With
     * three ConstraintLayout and three MessagesTextView parameters, a swap compiles and binds
     * names to the wrong views.
     */
    public PreferencesBinding( ConstraintLayout cons,
             FrameLayout fram,
             ConstraintLayout cons1,
             View view,
             PreferenceView preview,
             AppCompatImageView appm,
             ConstraintLayout cons2,
             RecyclerView recyclev,
             Toolbar toolb,
             MessagesTextView tester,
             MessagesTextView tester1,
             MessagesTextView tester2) {
        rootView = cons;
        // main is the root argument, so main and rootView are the same object.
        main = cons;
        adsLay = fram;
        clDrop = cons1;
        headerLayout = cons1;
        divider = view;
        preferenceView = preview;
        dropPreference = preview;
        ivPro = appm;
        // footerLayout takes cons2, which is a distinct argument; only bind makes it equal to the
        // root.
        footerLayout = cons2;
        rvConversations = recyclev;
        toolbar = toolb;
        toolbarSubtitle = tester;
        toolbarTitle = tester1;
        tvNoBlockList = tester2;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static PreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent still supplies layout params
        // and the add is done by hand. With attachToParent true, parent must be non-null, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_blocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static PreferencesBinding bind(View view) {
        // Assumes a ConstraintLayout root; another root type throws ClassCastException before any
        // lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Lookups are null-checked in order, so only the first absent id appears in the exception.
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (v1 == null) {
            throw missingView(view, R.id.adsLay);
        }
        ConstraintLayout v2 = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.clDrop);
        if (v2 == null) {
            throw missingView(view, R.id.clDrop);
        }
        View v3 = (View) ViewFinder.findChildViewById(view, R.id.divider);
        if (v3 == null) {
            throw missingView(view, R.id.divider);
        }
        PreferenceView v4 = (PreferenceView) ViewFinder.findChildViewById(view, R.id.drop);
        if (v4 == null) {
            throw missingView(view, R.id.drop);
        }
        AppCompatImageView v5 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivPro);
        if (v5 == null) {
            throw missingView(view, R.id.ivPro);
        }
        // No lookup here: the root is cast again and reused as the sixth argument. This slot
        // cannot be null, and footerLayout ends up the same object as main and rootView.
        ConstraintLayout v6 = (ConstraintLayout) view;
        RecyclerView v7 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_conversations);
        if (v7 == null) {
            throw missingView(view, R.id.rv_conversations);
        }
        Toolbar v8 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v8 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v9 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarSubtitle);
        if (v9 == null) {
            throw missingView(view, R.id.toolbarSubtitle);
        }
        MessagesTextView v10 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v10 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        MessagesTextView v11 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tv_no_block_list);
        if (v11 == null) {
            throw missingView(view, R.id.tv_no_block_list);
        }
        // Eleven arguments after the root, in constructor order; the sixth is the root again.
        return new PreferencesBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11);
    }

    /**
     * Returns the exception so call sites read throw missingView(...). getResourceName supplies
     * the full package:type/entry name for the message.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
