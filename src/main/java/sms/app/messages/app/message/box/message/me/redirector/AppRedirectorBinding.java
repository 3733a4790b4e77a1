/*
 * Holds direct references to the redirect dialog's views under a CardView root, and is built by
 * AppRedirectDialog after it has checked every view for null. getRoot, which satisfies
 * ViewBinding, and getView both return the same root card. The root is reached only through these
 * two methods, while the child views are public final fields.
 */
package sms.app.messages.app.message.box.message.me.redirector;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AppRedirectorBinding implements ViewBinding {

    public final AppCompatTextView btnCancelDialog;

    public final AppCompatTextView btnFlexible;

    public final AppCompatTextView btnImmediate;

    public final ConstraintLayout clMainDialog;

    public final AppCompatImageView ivAppIcon;

    public final LinearLayout llDialogBtnFlexible;

    public final LinearLayout llDialogBtnImmediate;

    private final CardView rootView;

    /**
     * Stores each reference as given, with no null check, so callers must pass views already found
     * in the layout.
     */
    public AppRedirectorBinding(CardView rootView, AppCompatTextView btnCancelDialog,
        AppCompatTextView btnFlexible, AppCompatTextView btnImmediate,
        ConstraintLayout clMainDialog, AppCompatImageView ivAppIcon,
        LinearLayout llDialogBtnFlexible, LinearLayout llDialogBtnImmediate) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnFlexible = btnFlexible;
        this.btnImmediate = btnImmediate;
        this.clMainDialog = clMainDialog;
        this.ivAppIcon = ivAppIcon;
        this.llDialogBtnFlexible = llDialogBtnFlexible;
        this.llDialogBtnImmediate = llDialogBtnImmediate;
    }

    public final CardView getRoot() {
        return rootView;
    }

    public final View getView() {
        return rootView;
    }

}
