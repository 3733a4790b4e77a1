/*
 * Binds the activity_backup layout. inflate builds the view tree, bind fetches sixteen children by
 * id and stops at the first absent one, and the constructor stores them. Four of those views are
 * also kept under a second name: titleText, primaryText, summaryIcon and progressLayout. The
 * toolbar is an included layout, so bind finds its root by id and wraps it in ToolbarBinding
 * instead of storing the raw view.
 */
package sms.app.messages.app.message.box.message.me.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import androidx.viewbinding.ViewBinding;

public final class ConversationBinding implements ViewBinding {
    public final LinearLayout llBackupDescView;

    public final FrameLayout admobBanner;

    public final AppCompatImageView progressCancel;

    public final MessagesTextView progressSummary;

    public final ProgressBar progressBar;

    public final RelativeLayout progress;

    public final AppCompatImageView progressIcon;

    public final MessagesTextView progressTitle;

    public final MessagesTextView tvBackupDefault;

    /**
     * A nested binding, not a view; the toolbar's children are reached through it.
     */
    public final ToolbarBinding toolbar;

    public final AppCompatImageView ivBackupRestore;

    public final LinearLayout fab;

    public final MessagesTextView fabLabel;

    public final MessagesTextView backup;

    public final AppCompatImageView backupCancel;

    private final ConstraintLayout rootView;

    public final MessagesTextView restore;

    /**
     * titleText is the backup text view under another name.
     */
    public final MessagesTextView titleText;

    /**
     * primaryText is the progressTitle view; summaryIcon is ivBackupRestore.
     */
    public final MessagesTextView primaryText;

    public final AppCompatImageView summaryIcon;

    /**
     * progressLayout is a MessagesTextView, the same one as tvBackupDefault, not the progress
     * RelativeLayout.
     */
    public final MessagesTextView progressLayout;

    /**
     * Parameters follow bind's lookup order. fram is admob_banner, tester is backup, appm is
     * backupCancel, appmme is ivBackupRestore, LiLer is llBackupDescView, appmg is progressCancel,
     * tester2 to tester4 are progressSummary, progressTitle and restore, and tester5 is
     * tvBackupDefault. Like-typed neighbours such as LiLa and LiLer can be swapped without a
     * compile error.
     */
    public ConversationBinding(ConstraintLayout cons,
             FrameLayout fram, MessagesTextView tester, AppCompatImageView appm, LinearLayout LiLa, MessagesTextView tester1,
             AppCompatImageView appmme, LinearLayout LiLer, RelativeLayout RaLe, ProgressBar ProPro, AppCompatImageView appmg, AppCompatImageView appmg1,
             MessagesTextView tester2, MessagesTextView tester3, MessagesTextView tester4, ToolbarBinding ToBinda, MessagesTextView tester5) {
        rootView = cons;
        admobBanner = fram;
        backup = tester;
        backupCancel = appm;
        fab = LiLa;
        fabLabel = tester1;
        ivBackupRestore = appmme;
        llBackupDescView = LiLer;
        progress = RaLe;
        progressBar = ProPro;
        progressCancel = appmg;
        progressIcon = appmg1;
        progressSummary = tester2;
        progressTitle = tester3;
        restore = tester4;
        toolbar = ToBinda;
        tvBackupDefault = tester5;
        // These four lines reuse arguments already stored above. Fields are final, so each aliased
        // pair refers to one view for the binding's whole life.
        titleText = tester;
        primaryText = tester3;
        summaryIcon = appmme;
        progressLayout = tester5;
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching: a given parent still supplies layout
        // params, and the add below is done by hand. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up in the layout's root; a missing one throws, naming its id.
     */
    public static ConversationBinding bind(View view) {
        // Assumes a ConstraintLayout root; another root type throws ClassCastException before any
        // lookup.
        ConstraintLayout v0 = (ConstraintLayout) view;
        // Each lookup is null-checked in order, so the exception names only the first id that is
        // absent.
        FrameLayout v1 = (FrameLayout) ViewFinder.findChildViewById(view, R.id.admob_banner);
        if (v1 == null) {
            throw missingView(view, R.id.admob_banner);
        }
        MessagesTextView v2 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.backup);
        if (v2 == null) {
            throw missingView(view, R.id.backup);
        }
        AppCompatImageView v3 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.backupCancel);
        if (v3 == null) {
            throw missingView(view, R.id.backupCancel);
        }
        LinearLayout v4 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.fab);
        if (v4 == null) {
            throw missingView(view, R.id.fab);
        }
        MessagesTextView v5 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.fabLabel);
        if (v5 == null) {
            throw missingView(view, R.id.fabLabel);
        }
        AppCompatImageView v6 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.ivBackupRestore);
        if (v6 == null) {
            throw missingView(view, R.id.ivBackupRestore);
        }
        LinearLayout v7 = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llBackupDescView);
        if (v7 == null) {
            throw missingView(view, R.id.llBackupDescView);
        }
        RelativeLayout v8 = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.progress);
        if (v8 == null) {
            throw missingView(view, R.id.progress);
        }
        ProgressBar v9 = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar);
        if (v9 == null) {
            throw missingView(view, R.id.progressBar);
        }
        AppCompatImageView v10 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.progressCancel);
        if (v10 == null) {
            throw missingView(view, R.id.progressCancel);
        }
        AppCompatImageView v11 = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.progressIcon);
        if (v11 == null) {
            throw missingView(view, R.id.progressIcon);
        }
        MessagesTextView v12 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.progressSummary);
        if (v12 == null) {
            throw missingView(view, R.id.progressSummary);
        }
        MessagesTextView v13 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.progressTitle);
        if (v13 == null) {
            throw missingView(view, R.id.progressTitle);
        }
        MessagesTextView v14 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.restore);
        if (v14 == null) {
            throw missingView(view, R.id.restore);
        }
        // The include is looked up as a plain View; a missing include is named here by the id
        // toolbar.
        View v15View = ViewFinder.findChildViewById(view, R.id.toolbar);
        if (v15View == null) {
            throw missingView(view, R.id.toolbar);
        }
        // ToolbarBinding binds the included layout's own children, so its lookups run only after
        // the include itself has been found.
        ToolbarBinding v15 = ToolbarBinding.bind(v15View);
        MessagesTextView v16 = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvBackupDefault);
        if (v16 == null) {
            throw missingView(view, R.id.tvBackupDefault);
        }
        // Sixteen looked-up views plus the root, in constructor order; this order is what ties
        // each id to its fields.
        return new ConversationBinding(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16);
    }

    /**
     * Returns the exception so call sites read throw missingView(...). The message carries the
     * full resource name, package:type/entry, from getResourceName.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
