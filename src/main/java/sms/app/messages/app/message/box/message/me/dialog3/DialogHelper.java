/*
 * Builds and shows alert dialogs from the shared common_dialog layout, with title and message set
 * in the font PremiumChecker supplies. After show, the positive and negative buttons get the theme
 * colour, 18sp text and the font AppAnalytics.loadAppFont returns. showDialogWithCallbacks
 * dismisses any earlier dialog and keeps the one it shows in the dialog field, so dismissDialog
 * can close it later. showSimpleDialog never stores its dialog, so dismissDialog does not reach
 * it. Callers choose default callbacks for showDialogWithCallbacks through a bit mask.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dialog.ErrorDialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.dialog2.CancelClickListener;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

public final class DialogHelper {
    private final Context context;
    /**
     * Last dialog shown by showDialogWithCallbacks, and null until the first call. While a new
     * dialog is being built, it briefly holds an unshown builder.create() result.
     */
    private AlertDialog dialog;

    public DialogHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Bits in i choose defaults for some arguments. 64, 128 and 512 replace onPositive, onNegative
     * and onDialogClose with no-op callbacks. 256 changes nothing, and 1024 makes
     * the dialog cancelable. For example, i = 576 (64 | 512) swaps in empty positive and close
     * callbacks and leaves the dialog not cancelable.
     */
    public static void showDialogWithCallbacks(DialogHelper dialogHelper, Activity activity, String str, String str2, String str3, String str4, Function0 function0, Function0 function02, Function0 function03, int i) {
        // The bit checks run before the null checks below, so a null callback whose bit is set is
        // replaced rather than rejected. For example, i = 64 with a null onPositive passes.
        if ((i & 64) != 0) {
            function0 = EmptyCallback.EMPTY_POSITIVE;
        }
        if ((i & 128) != 0) {
            function02 = EmptyCallback.EMPTY_NEGATIVE;
        }
        if ((i & 512) != 0) {
            function03 = EmptyCallback.EMPTY_CLOSE;
        }
        // The dialog is cancelable only when bit 1024 is set. Otherwise back presses and outside
        // taps do not cancel it, so onDialogClose, wired to the cancel listener below, is not
        // reached that way.
        boolean cancelable = (i & 1024) != 0;
        Function0 function04 = function02;
        Function0 function05 = function0;
        // These checks throw on a null activity, message or callback. Title and button labels are
        // not checked here, but length() is called on them below, so they must be non-null as
        // well.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str2, "message");
        Intrinsics.checkNotNullParameter(function05, "onPositive");
        Intrinsics.checkNotNullParameter(function04, "onNegative");
        Function0 function07 = function03;
        Intrinsics.checkNotNullParameter(function07, "onDialogClose");
        AlertDialog alertDialog = dialogHelper.dialog;
        // Only one dialog is tracked: an earlier one is dismissed before the field is replaced, so
        // repeated calls do not stack dialogs.
        if (alertDialog != null) {
            alertDialog.dismiss();
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        }
        // Built from the helper's context rather than the activity, and used only to load the
        // button font after show.
        PreferenceStore preferenceStore = new PreferenceStore(dialogHelper.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        dialogHelper.dialog = builder.create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(inflate);
        View findViewById = inflate.findViewById(R.id.title);
        View findViewById2 = inflate.findViewById(R.id.message);
        // An empty title leaves the title view as inflated; the message is always set.
        if (str.length() > 0) {
            TextView textView = (TextView) findViewById;
            textView.setText(str);
            textView.setTypeface(new PremiumChecker(dialogHelper.context).getFont(), textView.getTypeface().getStyle());
        }
        TextView textView2 = (TextView) findViewById2;
        textView2.setText(str2);
        textView2.setTypeface(new PremiumChecker(dialogHelper.context).getFont(), textView2.getTypeface().getStyle());
        AlertDialog alertDialog2 = dialogHelper.dialog;
        // -1 and -2 are AlertDialog.BUTTON_POSITIVE and BUTTON_NEGATIVE. These lookups go to the
        // dialog created above, not the one show() returns later.
        Button button = alertDialog2 != null ? alertDialog2.getButton(-1) : null;
        AlertDialog alertDialog3 = dialogHelper.dialog;
        Button button2 = alertDialog3 != null ? alertDialog3.getButton(-2) : null;
        float applyDimension = TypedValue.applyDimension(2, activity.getResources().getDimension(R.dimen._14ssp), activity.getResources().getDisplayMetrics());
        if (button != null) {
            button.setTextSize(2, applyDimension);
        }
        if (button2 != null) {
            button2.setTextSize(2, applyDimension);
        }
        // A button is added only when its label is non-empty, so an empty label leaves out that
        // button and no click can reach its callback.
        if (str3.length() > 0) {
            builder.setPositiveButton(str3, new ButtonClickListener(function05, 0));
        }
        if (str4.length() > 0) {
            builder.setNegativeButton(str4, new ButtonClickListener(function04, 1));
        }
        builder.setOnCancelListener(new DialogCancelListener(function07, 0));
        builder.setCancelable(cancelable);
        // show() builds a new dialog from the builder and displays it. That dialog replaces the
        // field, so dismissDialog closes the dialog the user sees.
        AlertDialog create = builder.show();
        dialogHelper.dialog = create;
        // Buttons are styled here, after show(): theme colour, 18sp and the app font. The button
        // keeps its current typeface style, or uses style 0 (normal) when it has no typeface.
        if (str4.length() > 0) {
            Button button3 = create.getButton(-2);
            if (button3 != null) {
                button3.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            Button button4 = create.getButton(-2);
            if (button4 != null) {
                button4.setTextSize(2, 18.0f);
            }
            Button button5 = create.getButton(-2);
            if (button5 != null) {
                Context dialogContext = create.getContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
                Typeface typeface = AppAnalytics.loadAppFont(dialogContext, preferenceStore);
                Button button6 = create.getButton(-2);
                Typeface currentTypeface = button6 != null ? button6.getTypeface() : null;
                button5.setTypeface(typeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
            }
        }
        if (str3.length() > 0) {
            Button button7 = create.getButton(-1);
            if (button7 != null) {
                button7.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            Button button8 = create.getButton(-1);
            if (button8 != null) {
                button8.setTextSize(2, 18.0f);
            }
            Button button9 = create.getButton(-1);
            if (button9 != null) {
                Context dialogContext = create.getContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
                Typeface typeface = AppAnalytics.loadAppFont(dialogContext, preferenceStore);
                Button button10 = create.getButton(-1);
                Typeface currentTypeface = button10 != null ? button10.getTypeface() : null;
                button9.setTypeface(typeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
            }
        }
    }

    /**
     * Shows a cancelable dialog with a title, a message and one labelled button handled by
     * ErrorDialogClickListener. The dialog is never stored in the dialog field, so neither a later
     * showDialogWithCallbacks call nor dismissDialog dismisses it.
     */
    public static void showSimpleDialog(DialogHelper dialogHelper, Activity activity, String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        PreferenceStore preferenceStore = new PreferenceStore(dialogHelper.context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.FontMyOptionDialogTheme);
        AlertDialog create = builder.create();
        View inflate = activity.getLayoutInflater().inflate(R.layout.common_dialog, null);
        builder.setView(inflate);
        builder.setIcon(0);
        View findViewById = inflate.findViewById(R.id.title);
        View findViewById2 = inflate.findViewById(R.id.message);
        TextView textView = (TextView) findViewById;
        // Unlike showDialogWithCallbacks, this sets the title even when it is empty.
        textView.setText(str);
        textView.setTypeface(new PremiumChecker(dialogHelper.context).getFont(), textView.getTypeface().getStyle());
        TextView textView2 = (TextView) findViewById2;
        textView2.setText(str2);
        textView2.setTypeface(new PremiumChecker(dialogHelper.context).getFont(), textView2.getTypeface().getStyle());
        builder.setPositiveButton(str3, new ErrorDialogClickListener(create, 3));
        builder.setNegativeButton("", new CancelClickListener(1));
        builder.setCancelable(true);
        AlertDialog create2 = builder.show();
        // Positive-button styling is skipped for an empty label, the same rule
        // showDialogWithCallbacks applies.
        if (str3.length() > 0) {
            Button button = create2.getButton(-1);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.color_app_theme));
            }
            Button button2 = create2.getButton(-1);
            if (button2 != null) {
                button2.setTextSize(2, 18.0f);
            }
            Button button3 = create2.getButton(-1);
            if (button3 != null) {
                Context dialogContext = create2.getContext();
                Intrinsics.checkNotNullExpressionValue(dialogContext, "getContext(...)");
                Typeface typeface = AppAnalytics.loadAppFont(dialogContext, preferenceStore);
                Button button4 = create2.getButton(-1);
                Typeface currentTypeface = button4 != null ? button4.getTypeface() : null;
                button3.setTypeface(typeface, currentTypeface != null ? currentTypeface.getStyle() : 0);
            }
        }
    }

    /**
     * Does nothing when no dialog was ever shown or the tracked one is already hidden. The field
     * keeps its reference after dismissing.
     */
    public final void dismissDialog() {
        AlertDialog alertDialog = this.dialog;
        if (alertDialog == null || !alertDialog.isShowing()) {
            return;
        }
        AlertDialog alertDialog2 = this.dialog;
        if (alertDialog2 != null) {
            alertDialog2.dismiss();
        }
    }
}
