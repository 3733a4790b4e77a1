/*
 * Acts as a zero-argument function whose behaviour is chosen by the integer type fixed at
 * construction, and every branch works on the held BackupActivity. Type 0 inflates the
 * activity_backup layout and collects its child views into a ConversationBinding, or throws if any
 * required view is absent. Types 1 and 2 hide or show the admobBanner view of the binding the
 * activity already holds and return Unit. Any other type finishes the activity. The object keeps
 * no state beyond its two final fields, so the same instance can be invoked repeatedly with the
 * same effect.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.binding.ConversationBinding;
import sms.app.messages.app.message.box.message.me.binding.ToolbarBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * One class serves four unrelated actions; invoke switches on type each time it is called, so a
 * wrong type value silently selects a different action rather than failing.
 */
public final class AdmobBannerBinder extends Lambda implements Function0 {

    /**
     * Selects the branch in invoke: 0 inflates and binds the layout, 1 hides the banner, 2 shows
     * it, and any other value finishes the activity.
     */
    public final int type;

    /**
     * The activity whose layout inflater, binding and lifecycle each branch uses.
     */
    public final BackupActivity activity;

    public AdmobBannerBinder(BackupActivity backupActivity, int type) {
        // The 0 passed to the Lambda base records an arity of zero, matching Function0.
        super(0);
        this.type = type;
        this.activity = backupActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Inflating with a null root and attachToRoot false returns the layout's own root
                // view unattached; that root is cast to ConstraintLayout at the return, so a
                // layout whose root is another type fails there with ClassCastException.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.activity_backup, null, false);
                // missingId always holds the ID of the view being looked up right now, so when any
                // lookup returns null the nested ifs fall through to the throw carrying that ID;
                // for example, if fab is absent, missingId is R.id.fab when control reaches the
                // throw.
                int missingId = R.id.admob_banner;
                FrameLayout admobBanner = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.admob_banner);
                if (admobBanner != null) {
                    missingId = R.id.backup;
                    MessagesTextView backup = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.backup);
                    if (backup != null) {
                        missingId = R.id.backupCancel;
                        AppCompatImageView backupCancel = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.backupCancel);
                        if (backupCancel != null) {
                            missingId = R.id.fab;
                            LinearLayout fab = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.fab);
                            if (fab != null) {
                                missingId = R.id.fabLabel;
                                MessagesTextView fabLabel = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.fabLabel);
                                if (fabLabel != null) {
                                    missingId = R.id.ivBackupRestore;
                                    AppCompatImageView ivBackupRestore = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivBackupRestore);
                                    if (ivBackupRestore != null) {
                                        missingId = R.id.linearLayout;
                                        // linearLayout, llNeverBackUp and llRestoreView are only
                                        // checked for presence; they are not kept or passed to the
                                        // binding, yet their absence still aborts the inflate.
                                        if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.linearLayout)) != null) {
                                            missingId = R.id.llBackupDescView;
                                            LinearLayout llBackupDescView = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llBackupDescView);
                                            if (llBackupDescView != null) {
                                                missingId = R.id.llNeverBackUp;
                                                if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llNeverBackUp)) != null) {
                                                    missingId = R.id.llRestoreView;
                                                    if (((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llRestoreView)) != null) {
                                                        missingId = R.id.progress;
                                                        RelativeLayout progress = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.progress);
                                                        if (progress != null) {
                                                            missingId = R.id.progressBar;
                                                            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progressBar);
                                                            if (progressBar != null) {
                                                                missingId = R.id.progressCancel;
                                                                AppCompatImageView progressCancel = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.progressCancel);
                                                                if (progressCancel != null) {
                                                                    missingId = R.id.progressIcon;
                                                                    AppCompatImageView progressIcon = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.progressIcon);
                                                                    if (progressIcon != null) {
                                                                        missingId = R.id.progressSummary;
                                                                        MessagesTextView progressSummary = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.progressSummary);
                                                                        if (progressSummary != null) {
                                                                            missingId = R.id.progressTitle;
                                                                            MessagesTextView progressTitle = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.progressTitle);
                                                                            if (progressTitle != null) {
                                                                                missingId = R.id.restore;
                                                                                MessagesTextView restore = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.restore);
                                                                                if (restore != null) {
                                                                                    missingId = R.id.toolbar;
                                                                                    // The toolbar is looked up as a plain View because
                                                                                    // it is wrapped in its own ToolbarBinding instead of
                                                                                    // being stored directly.
                                                                                    View toolbarView = ViewFinder.findChildViewById(inflate, R.id.toolbar);
                                                                                    if (toolbarView != null) {
                                                                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                                                        missingId = R.id.tvBackupDefault;
                                                                                        MessagesTextView tvBackupDefault = (MessagesTextView) ViewFinder.findChildViewById(inflate, R.id.tvBackupDefault);
                                                                                        if (tvBackupDefault != null) {
                                                                                            // Reached only when all seventeen lookups succeeded;
                                                                                            // the argument order must match the
                                                                                            // ConversationBinding constructor, and the inflated
                                                                                            // root itself is the first argument.
                                                                                            return new ConversationBinding((ConstraintLayout) inflate, admobBanner, backup, backupCancel, fab, fabLabel, ivBackupRestore, llBackupDescView, progress, progressBar, progressCancel, progressIcon, progressSummary, progressTitle, restore, toolbar, tvBackupDefault);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the numeric ID
                // into its full resource name so the message names the missing view, and the
                // failure is thrown instead of returning null.
                String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
                throw new NullPointerException(concat);
            case 1: {
                int init = BackupActivity.CLASS_INIT;
                // The banner is read from the binding the activity currently holds, not from a
                // binding built by case 0 of this object.
                View adView = this.activity.getBinding().admobBanner;
                // Throws if the binding's admobBanner field is null rather than letting a later
                // call fail.
                Intrinsics.checkNotNullExpressionValue(adView, "admobBanner");
                // 8 is View.GONE; the check skips setVisibility when the banner is already gone,
                // so repeated calls change nothing.
                if (adView.getVisibility() != 8) {
                    adView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int init = BackupActivity.CLASS_INIT;
                View adView2 = this.activity.getBinding().admobBanner;
                Intrinsics.checkNotNullExpressionValue(adView2, "admobBanner");
                // 0 is View.VISIBLE; the same guard as the hide branch avoids a redundant
                // setVisibility call.
                if (adView2.getVisibility() != 0) {
                    adView2.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            default:
                // Any type other than 0, 1 or 2 closes the activity and still returns Unit.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
