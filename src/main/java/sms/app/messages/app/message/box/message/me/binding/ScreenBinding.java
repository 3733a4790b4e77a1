/*
 * Binds the app-language screen: a ConstraintLayout root with an ad frame, a continue button, two
 * dividers, an empty-state text, a list, and a toolbar with a search icon, a search field and a
 * title. inflate builds the tree and passes the root to bind. bind finds ten children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The found
 * views reach the constructor by position, so bind's argument order must match the constructor's
 * parameter order.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ScreenBinding implements ViewBinding {
   public final AppCompatButton btnContinue;
   public final View divider;
   public final View dividerEnd;
   public final FrameLayout adsLay;
   /** adsLay, under the name the language screen's Java ad callback reads. */
   public final FrameLayout container;
   public final MessagesTextView toolbarTitle;
   public final Toolbar toolbar;
   public final RecyclerView recyclerView;
   public final AppCompatImageView toolbarIvSearch;
   public final AppCompatEditText toolbarSearch;
   public final MessagesTextView empty;
   private final ConstraintLayout rootView;


   /**
    * Parameters map by position, not by name: titleTextView is stored as empty and footerTextView
    * as toolbarTitle. This matches bind, which passes R.id.empty fifth and R.id.toolbarTitle last.
    */
   public ScreenBinding(ConstraintLayout rootView, FrameLayout frameContainer, AppCompatButton actionButton, View dividerView, View secondDividerView, MessagesTextView titleTextView, RecyclerView recyclerView, Toolbar toolbar, AppCompatImageView iconImageView, AppCompatEditText inputEditText, MessagesTextView footerTextView) {
      this.rootView = rootView;
      this.adsLay = frameContainer;
      this.container = frameContainer;
      this.btnContinue = actionButton;
      this.divider = dividerView;
      this.dividerEnd = secondDividerView;
      this.empty = titleTextView;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
      this.toolbarIvSearch = iconImageView;
      this.toolbarSearch = inputEditText;
      this.toolbarTitle = footerTextView;
   }

   public final ConstraintLayout getRootView() {
      return this.rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static ScreenBinding inflate(LayoutInflater inflater) {
        // Gives a detached root with no parent, for use as activity content.
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only if asked, so the returned binding always
        // wraps the screen root rather than the parent.
        View root = inflater.inflate(R.layout.activity_app_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ScreenBinding bind(View view) {
        // The layout's root must be a ConstraintLayout; any other type throws ClassCastException
        // before the first lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.adsLay);
        if (v1 == null) {
            throw missingView(view, R.id.adsLay);
        }
        AppCompatButton v2 = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.btn_continue);
        if (v2 == null) {
            throw missingView(view, R.id.btn_continue);
        }
        // The dividers can be any kind of View; only their absence throws.
        View v3 = (View) ViewFinder.findChildViewById(view, R.id.divider);
        if (v3 == null) {
            throw missingView(view, R.id.divider);
        }
        View v4 = (View) ViewFinder.findChildViewById(view, R.id.divider_end);
        if (v4 == null) {
            throw missingView(view, R.id.divider_end);
        }
        MessagesTextView v5 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.empty);
        if (v5 == null) {
            throw missingView(view, R.id.empty);
        }
        // The list is found under rv_language but exposed as recyclerView.
        RecyclerView v6 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_language);
        if (v6 == null) {
            throw missingView(view, R.id.rv_language);
        }
        // This is the appcompat Toolbar class; a platform android.widget.Toolbar in the layout
        // would fail this cast.
        Toolbar v7 = (Toolbar) ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v7 == null) {
            throw missingView(view, R.id.toolbar);
        }
        AppCompatImageView v8 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.toolbarIvSearch);
        if (v8 == null) {
            throw missingView(view, R.id.toolbarIvSearch);
        }
        AppCompatEditText v9 = (AppCompatEditText) ViewFinder.findChildViewById(view, R.id.toolbarSearch);
        if (v9 == null) {
            throw missingView(view, R.id.toolbarSearch);
        }
        // The title is checked last, so a layout missing both toolbarSearch and toolbarTitle
        // reports toolbarSearch, the earlier check.
        MessagesTextView v10 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.toolbarTitle);
        if (v10 == null) {
            throw missingView(view, R.id.toolbarTitle);
        }
        return new ScreenBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10);
    }

    /**
     * Builds the exception for each check site to throw; getResourceName supplies the id's
     * package:type/name text.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
