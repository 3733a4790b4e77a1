/*
 * Gives typed access to a dialog's views: a title, a description and two LinearLayout buttons,
 * each with its own label. inflate builds the layout against a parent for layout params,
 * optionally attaches it, and hands the root to bind. bind finds all six children by id, throws at
 * the first one missing, and only then builds the binding. Only the three-argument inflate exists,
 * so callers must always supply the parent and the attach flag.
 */
package sms.app.messages.app.message.box.message.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the dialog that offers a pro feature for an ad or the upgrade (layout dialog_access_pro_feature_ads).
 */
public final class DialogAccessProFeatureAdsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MessagesTextView tvProDialogTitle;
    public final MessagesTextView tvProDialogDesc;
    /**
     * The button is a LinearLayout, not a Button; its text is held by the separate view tvWatchAd.
     */
    public final LinearLayout btnWatchAd;
    public final MessagesTextView tvWatchAd;
    public final LinearLayout btnUnlockAll;
    public final MessagesTextView tvUnlockAll;

    public DialogAccessProFeatureAdsBinding(LinearLayout rootView, MessagesTextView tvProDialogTitle, MessagesTextView tvProDialogDesc, LinearLayout btnWatchAd, MessagesTextView tvWatchAd, LinearLayout btnUnlockAll, MessagesTextView tvUnlockAll) {
        this.rootView = rootView;
        this.tvProDialogTitle = tvProDialogTitle;
        this.tvProDialogDesc = tvProDialogDesc;
        this.btnWatchAd = btnWatchAd;
        this.tvWatchAd = tvWatchAd;
        this.btnUnlockAll = btnUnlockAll;
        this.tvUnlockAll = tvUnlockAll;
    }

    public static DialogAccessProFeatureAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so the binding's root is the dialog layout
        // itself; passing attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_access_pro_feature_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view must be the layout's LinearLayout root; a missing view throws, naming its id.
     */
    public static DialogAccessProFeatureAdsBinding bind(View view) {
        // Checks run in declaration order, so when several views are missing the message names
        // only the first, here tvProDialogTitle.
        MessagesTextView tvProDialogTitle = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvProDialogTitle);
        if (tvProDialogTitle == null) {
            throw missing(view, R.id.tvProDialogTitle);
        }
        MessagesTextView tvProDialogDesc = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvProDialogDesc);
        if (tvProDialogDesc == null) {
            throw missing(view, R.id.tvProDialogDesc);
        }
        LinearLayout btnWatchAd = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btnWatchAd);
        if (btnWatchAd == null) {
            throw missing(view, R.id.btnWatchAd);
        }
        MessagesTextView tvWatchAd = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvWatchAd);
        if (tvWatchAd == null) {
            throw missing(view, R.id.tvWatchAd);
        }
        LinearLayout btnUnlockAll = (LinearLayout) ViewFinder.findChildViewById(view, R.id.btnUnlockAll);
        if (btnUnlockAll == null) {
            throw missing(view, R.id.btnUnlockAll);
        }
        MessagesTextView tvUnlockAll = (MessagesTextView) ViewFinder.findChildViewById(view, R.id.tvUnlockAll);
        if (tvUnlockAll == null) {
            throw missing(view, R.id.tvUnlockAll);
        }
        // The root cast needs a LinearLayout; a root of another type throws ClassCastException
        // rather than the missing-view exception.
        return new DialogAccessProFeatureAdsBinding((LinearLayout) view, tvProDialogTitle, tvProDialogDesc, btnWatchAd, tvWatchAd, btnUnlockAll, tvUnlockAll);
    }

    private static NullPointerException missing(View view, int id) {
        // Returns the exception for bind to throw; getResourceName gives the full resource name of
        // the id, so the message names the missing view.
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
