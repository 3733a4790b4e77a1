/*
 * Binds the activity_mms_media layout. inflate builds the view tree, and bind finds a pager, a
 * toolbar and two text views by id, stopping at the first absent one. The constructor stores each
 * text view under two names, and the pairs cross. title is the view with id toolbarSubtitle, and
 * subtitle is the view with id toolbarTitle.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class MainPagerBinding implements ViewBinding {
    public final ViewPager2 pager;

    private final ConstraintLayout rootView;

    /**
     * subtitle and toolbarTitle are one view, the one with id toolbarTitle.
     */
    public final MessagesTextView subtitle;


    public final MessagesTextView toolbarTitle;

    public final MessagesTextView title;


    public final MessagesTextView toolbarSubtitle;

    public final Toolbar toolbar;

    /**
     * bind passes the toolbarSubtitle view as tester and the toolbarTitle view as tester1. tester
     * is stored as title and toolbarSubtitle, and tester1 as subtitle and toolbarTitle, so setting
     * title writes into the toolbarSubtitle view.
     */
    public MainPagerBinding(
             ConstraintLayout cons,
             ViewPager2 viewpager1,
             Toolbar toolbar1,
             MessagesTextView tester,
             MessagesTextView tester1) {
        rootView = cons;
        pager = viewpager1;
        toolbar = toolbar1;
        title = tester;
        this.toolbarSubtitle = tester;
        subtitle = tester1;
        this.toolbarTitle = tester1;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MainPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the parent still supplies layout params
        // and addView is called by hand. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_mms_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static MainPagerBinding bind(View view) {
        // Assumes a ConstraintLayout root; another root type throws ClassCastException before any
        // lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Lookups are checked in order: pager, toolbar, toolbarSubtitle, toolbarTitle. Only the
        // first absent one is named.
        ViewPager2 v1 = (ViewPager2) ViewFinder.findChildViewById(view, R.id.pager);
        if (v1 == null) {
            throw missingView(view, R.id.pager);
        }
        Toolbar v2 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v2 == null) {
            throw missingView(view, R.id.toolbar);
        }
        MessagesTextView v3 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarSubtitle);
        if (v3 == null) {
            throw missingView(view, R.id.toolbarSubtitle);
        }
        MessagesTextView v4 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v4 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        return new MainPagerBinding(v0, v1, v2, v3, v4);
    }

    /**
     * Returns the exception so call sites read throw missingView(...). The message carries the
     * full package:type/entry name from getResourceName.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
