/*
 * Shows a card that offers to open a redirect target, building its binding by hand in onCreate.
 * The layout is inflated, each required view is looked up in a fixed order, and the first missing
 * view aborts with a NullPointerException naming its id. The isImmediate flag decides which of two
 * button rows is visible and whether back presses or outside taps can close the dialog. Fonts, the
 * icon and the tint colours come from preference lookups made while the dialog is created. The two
 * static helpers start the target as an ACTION_VIEW intent, then either dismiss the dialog or run
 * the exit action.
 */
package sms.app.messages.app.message.box.message.me.dialog4;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrabex.common.utilities.appredirector.view.AppRedirectorCustomTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.action.ExitAction;
import sms.app.messages.app.message.box.message.me.menu.AppLocaleManager;
import sms.app.messages.app.message.box.message.me.graphics.DrawableTinter;
import sms.app.messages.app.message.box.message.me.PermissionState.LocaleHelper;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.redirector.AppRedirectorBinding;
import sms.app.messages.app.message.box.message.me.prefs2.RedirectorPrefs;
import sms.app.messages.app.message.box.message.me.font.PrefsFontLoader;
import sms.app.messages.app.message.box.message.me.util.ViewFinder;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * All fields come from the constructor and never change, except binding, which stays null until
 * onCreate has found every view.
 */
public final class AppRedirectDialog extends Dialog {

    /**
     * Set only after all required views are found. Every later read re-checks it and would throw
     * UninitializedPropertyAccessException if it were still null.
     */
    private AppRedirectorBinding binding;

    /**
     * Used to start the redirect intent and to read the launcher icon preference; the constructor
     * requires a HomeActivity.
     */
    private final Activity activity;

    /**
     * Parsed with Uri.parse and sent as an ACTION_VIEW intent, so it must be a URI that some
     * installed app can open. If none can, startActivity throws ActivityNotFoundException, and the
     * dialog is not dismissed and the exit action does not run.
     */
    private final String appRedirectPackage;

    /**
     * Compared with "en". Any other value, including null, makes onCreate apply the matching
     * locale.
     */
    private final String appLanguage;

    /**
     * Run only by openRedirectAndExit, after the redirect activity has been started.
     */
    private final Function0<Unit> exitApp;

    /**
     * True shows the immediate button row, hides the flexible one and makes the dialog
     * non-cancelable; false does the opposite.
     */
    private final boolean isImmediate;

    /**
     * Only stores its arguments. Views are built later in onCreate, using the
     * R.style.App_Re_Dialog theme passed to the Dialog super constructor.
     */
    public AppRedirectDialog(HomeActivity activity, String appRedirectPackage, String appLanguage,
        ExitAction exitApp, boolean isImmediate) {
        super(activity, R.style.App_Re_Dialog);
        this.activity = activity;
        this.isImmediate = isImmediate;
        this.appRedirectPackage = appRedirectPackage;
        this.appLanguage = appLanguage;
        this.exitApp = exitApp;
    }

    // Opens the redirect target, then closes only this dialog.
    public static void openRedirectAndDismiss(AppRedirectDialog dialog) {
        // Takes the dialog explicitly; a null argument fails this check before any intent is
        // built.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on the host
        // activity's back stack.
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.appRedirectPackage))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Runs only if startActivity returned, so a failed launch leaves the dialog on screen.
        dialog.dismiss();
    }

    // Opens the redirect target, then leaves the app.
    public static void openRedirectAndExit(AppRedirectDialog dialog) {
        // As in openRedirectAndDismiss, a null dialog fails the check before anything is started.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.appRedirectPackage))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        // Reached only after a successful startActivity. The dialog itself is not dismissed here.
        dialog.exitApp.invoke();
    }

    /**
     * Configures the window, inflates and checks the layout, then styles the views and attaches
     * the button listeners, in that order.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the setContentView call further down, since a window feature cannot be
        // requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Done before the layout is inflated. areEqual is null-safe, so a null language also
        // reaches localeFor.
        if (!Intrinsics.areEqual(appLanguage, "en")) {
            AppLocaleManager.applyLocale(LocaleHelper.localeFor(appLanguage));
        }

        // Everything below, including the missing-view error, runs only when a window exists;
        // without one the dialog gets no content at all.
        if (getWindow() != null) {
            Window window = getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent window background means only the inflated card's own background is
            // drawn.
            window.setBackgroundDrawableResource(android.R.color.transparent);

            Window window2 = getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setGravity(Gravity.CENTER);

            Window window3 = getWindow();
            Intrinsics.checkNotNull(window3);
            // The width fills the space available to the dialog, and the height follows the card's
            // content.
            window3.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            Window window4 = getWindow();
            Intrinsics.checkNotNull(window4);
            // ADJUST_PAN shifts the window instead of resizing it when a soft keyboard appears.
            window4.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // A forced redirect cannot be dismissed by the user.
            setCanceledOnTouchOutside(!isImmediate);
            setCancelable(!isImmediate);
            // Inflated with no parent and attach set to false. The root is cast to CardView when
            // the binding is built, so the layout's root element must be a CardView or a
            // ClassCastException follows.
            View inflate = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_app_redirector, null, false);
            // i always holds the id of the view about to be looked up. When a lookup returns null,
            // the nested ifs fall through and the exception below names exactly that view.
            int i = R.id.btn_cancel_dialog;
            // Views are required in this order: cancel button, flexible button, immediate button,
            // main layout, icon, flexible row, immediate row, description, title. For example, if
            // only the icon is missing, the first four lookups succeed and i ends as
            // R.id.iv_app_icon.
            AppCompatTextView btnCancelDialog = (AppCompatTextView) ViewFinder.findView(inflate,
                R.id.btn_cancel_dialog);
            if (btnCancelDialog != null) {
                i = R.id.btn_flexible;
                AppCompatTextView btnFlexible = (AppCompatTextView) ViewFinder.findView(inflate,
                    R.id.btn_flexible);
                if (btnFlexible != null) {
                    i = R.id.btn_immediate;
                    AppCompatTextView btnImmediate = (AppCompatTextView) ViewFinder.findView(inflate,
                        R.id.btn_immediate);
                    if (btnImmediate != null) {
                        i = R.id.cl_main_dialog;
                        ConstraintLayout clMainDialog = (ConstraintLayout) ViewFinder.findView(
                            inflate, R.id.cl_main_dialog);
                        if (clMainDialog != null) {
                            i = R.id.iv_app_icon;
                            AppCompatImageView ivAppIcon = (AppCompatImageView) ViewFinder.findView(
                                inflate, R.id.iv_app_icon);
                            if (ivAppIcon != null) {
                                i = R.id.ll_dialog_btn_flexible;
                                LinearLayout llDialogBtnFlexible = (LinearLayout) ViewFinder.findView(
                                    inflate, R.id.ll_dialog_btn_flexible);
                                if (llDialogBtnFlexible != null) {
                                    i = R.id.ll_dialog_btn_immediate;
                                    LinearLayout llDialogBtnImmediate = (LinearLayout) ViewFinder.findView(
                                        inflate, R.id.ll_dialog_btn_immediate);
                                    if (llDialogBtnImmediate != null) {
                                        i = R.id.tv_alert_desc;
                                        AppRedirectorCustomTextView tv = (AppRedirectorCustomTextView)
                                            ViewFinder.findView(inflate, R.id.tv_alert_desc);
                                        if (tv != null) {
                                            i = R.id.tv_alert_title;
                                            AppRedirectorCustomTextView tv2 =
                                                (AppRedirectorCustomTextView) ViewFinder.findView(
                                                    inflate, R.id.tv_alert_title);
                                            if (tv2 != null) {
                                                // Built only once all nine lookups have succeeded;
                                                // the constructor itself does no checks.
                                                AppRedirectorBinding appRedirectorBinding = new AppRedirectorBinding(
                                                    (CardView) inflate, btnCancelDialog,
                                                    btnFlexible,
                                                    btnImmediate, clMainDialog, ivAppIcon,
                                                    llDialogBtnFlexible,
                                                    llDialogBtnImmediate);
                                                this.binding = appRedirectorBinding;
                                                // Installs the card as the dialog's content, so the
                                                // dialog has its view hierarchy even if a later
                                                // styling step throws.
                                                setContentView(
                                                    appRedirectorBinding.getRoot());
                                                // Exactly one button row ends up visible: the
                                                // immediate row when isImmediate is true, the
                                                // flexible row otherwise. The other row is set to
                                                // GONE so it takes no space.
                                                if (isImmediate) {
                                                    AppRedirectorBinding appRedirectorBinding3 = this.binding;
                                                    // This guard repeats before every read of the field.
                                                    // None of them can throw here, because binding was
                                                    // assigned a non-null object just above and nothing
                                                    // clears it.
                                                    if (appRedirectorBinding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                            "binding");
                                                    }
                                                    appRedirectorBinding3.llDialogBtnImmediate.setVisibility(
                                                        View.VISIBLE);
                                                    AppRedirectorBinding appRedirectorBinding4 = this.binding;
                                                    if (appRedirectorBinding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                            "binding");
                                                    }
                                                    appRedirectorBinding4.llDialogBtnFlexible.setVisibility(
                                                        View.GONE);
                                                } else {
                                                    AppRedirectorBinding appRedirectorBinding5 = this.binding;
                                                    if (appRedirectorBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                            "binding");
                                                    }
                                                    appRedirectorBinding5.llDialogBtnFlexible.setVisibility(
                                                        View.VISIBLE);
                                                    AppRedirectorBinding appRedirectorBinding6 = this.binding;
                                                    if (appRedirectorBinding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException(
                                                            "binding");
                                                    }
                                                    appRedirectorBinding6.llDialogBtnImmediate.setVisibility(
                                                        View.GONE);
                                                }
                                                AppRedirectorBinding appRedirectorBinding7 = this.binding;
                                                if (appRedirectorBinding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                // The four backgrounds are fetched now and tinted
                                                // after the fonts are set. A view with no background
                                                // makes getBackground return null, and the check
                                                // then fails.
                                                Drawable wrap = appRedirectorBinding7.clMainDialog.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(wrap,
                                                        "wrap(binding.clMainDialog.background)");
                                                AppRedirectorBinding appRedirectorBinding8 = this.binding;
                                                if (appRedirectorBinding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                Drawable wrap2 = appRedirectorBinding8.btnImmediate.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(wrap2,
                                                        "wrap(binding.btnImmediate.background)");
                                                AppRedirectorBinding appRedirectorBinding9 = this.binding;
                                                if (appRedirectorBinding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                Drawable wrap3 = appRedirectorBinding9.btnFlexible.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(wrap3,
                                                        "wrap(binding.btnFlexible.background)");
                                                AppRedirectorBinding appRedirectorBinding10 = this.binding;
                                                if (appRedirectorBinding10 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                Drawable wrap4 = appRedirectorBinding10.btnCancelDialog.getBackground();
                                                Intrinsics.checkNotNullExpressionValue(wrap4,
                                                        "wrap(binding.btnCancelDialog.background)");
                                                AppRedirectorBinding binding = this.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                AppCompatTextView appCompatTextView =
                                                    binding.btnImmediate;
                                                Context context = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context,
                                                    "context");
                                                // A fresh typeface is loaded for each of the three
                                                // buttons. Passing the button's current style keeps
                                                // any bold or italic style from the layout while the
                                                // font family changes.
                                                Typeface loadTypeface = PrefsFontLoader.loadTypeface(
                                                    context);
                                                AppRedirectorBinding binding2 = this.binding;
                                                if (binding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                appCompatTextView.setTypeface(loadTypeface,
                                                    binding2.btnImmediate.getTypeface().getStyle());
                                                AppRedirectorBinding binding3 = this.binding;
                                                if (binding3 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                // The stored preference is used directly as a
                                                // drawable resource id for the icon's background, so
                                                // it must hold a valid resource id for this build.
                                                binding3.ivAppIcon.setBackgroundResource(
                                                    RedirectorPrefs.getPrefInt(
                                                        this.activity, "appLauncherIcon"));
                                                AppRedirectorBinding binding4 = this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                AppCompatTextView appCompatTextView2 =
                                                    binding4.btnFlexible;
                                                Context context2 = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context2,
                                                    "context");
                                                Typeface loadTypeface2 = PrefsFontLoader.loadTypeface(
                                                    context2);
                                                AppRedirectorBinding binding5 = this.binding;
                                                if (binding5 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                appCompatTextView2.setTypeface(loadTypeface2,
                                                    binding5.btnFlexible.getTypeface().getStyle());
                                                AppRedirectorBinding binding6 = this.binding;
                                                if (binding6 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                AppCompatTextView appCompatTextView3 =
                                                    binding6.btnCancelDialog;
                                                Context context3 = getContext();
                                                Intrinsics.checkNotNullExpressionValue(context3,
                                                    "context");
                                                Typeface loadTypeface3 = PrefsFontLoader.loadTypeface(
                                                    context3);
                                                AppRedirectorBinding binding7 = this.binding;
                                                if (binding7 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                appCompatTextView3.setTypeface(loadTypeface3,
                                                    binding7.btnCancelDialog.getTypeface().getStyle());
                                                // The three buttons share the appMainColor
                                                // preference, and the main layout uses appDialogBg;
                                                // each call reads its preference again.
                                                DrawableTinter.tint(wrap2,
                                                    RedirectorPrefs.getPrefInt(getContext(),
                                                        "appMainColor"));
                                                DrawableTinter.tint(wrap4,
                                                    RedirectorPrefs.getPrefInt(getContext(),
                                                        "appMainColor"));
                                                DrawableTinter.tint(wrap3,
                                                    RedirectorPrefs.getPrefInt(getContext(),
                                                        "appMainColor"));
                                                DrawableTinter.tint(wrap,
                                                    RedirectorPrefs.getPrefInt(getContext(),
                                                        "appDialogBg"));
                                                AppRedirectorBinding binding8 = this.binding;
                                                if (binding8 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                // The second argument tells the shared listener
                                                // class which button it serves: 0 for flexible, 1
                                                // for immediate and 2 for cancel.
                                                binding8.btnFlexible.setOnClickListener(
                                                    new DialogButtonListener(this, 0));
                                                AppRedirectorBinding binding9 = this.binding;
                                                if (binding9 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                binding9.btnImmediate.setOnClickListener(
                                                    new DialogButtonListener(this, 1));
                                                AppRedirectorBinding appRedirectorBinding11 = this.binding;
                                                if (appRedirectorBinding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException(
                                                        "binding");
                                                }
                                                appRedirectorBinding11.btnCancelDialog.setOnClickListener(
                                                    new DialogButtonListener(this, 2));
                                                // The normal exit, which skips the missing-view
                                                // error below.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName returns the full package:type/entry form, so for a missing flexible
            // button the message ends with :id/btn_flexible.
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
