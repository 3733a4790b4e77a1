/*
 * Builds and shows an AlertDialog whose body is a vertical RecyclerView backed by the caller's
 * MenuAdapter, with an optional styled custom title. show() first pushes the delay-sending flag,
 * selection and actions flag into the adapter, then builds the dialog, stores it in a field,
 * attaches an on-show listener and shows it. The listeners, dismiss() and styleButtons() all reach
 * the dialog back through that field. markFromDelaySending() only has an effect if it is called
 * before show().
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.menu.AlertDialogBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.common.customviews.MessagesTextView;
import sms.app.messages.app.message.box.message.me.dialog.ErrorDialogClickListener;
import sms.app.messages.app.message.box.message.me.coroutine.DimensionUtils;
import sms.app.messages.app.message.box.message.me.util.NullChecks;
import sms.app.messages.app.message.box.message.me.core.AppAnalytics;
import sms.app.messages.app.message.box.message.me.core.PremiumChecker;
import sms.app.messages.app.message.box.message.me.prefs.PreferenceStore;

/**
 * Shows the adapter's list in an AlertDialog with OK and Cancel buttons. OK reports the adapter's
 * action id to positiveButton. The dialog field is set only by show(), so dismiss() and
 * styleButtons() throw if called before it.
 */
public final class OptionDialog {

    /**
     * Used for resources, colours, dp conversion and fonts; the Activity passed to show() is used
     * only to build the views and the builder.
     */
    private final Context context;
    private final MenuAdapter adapter;
    private final PreferenceStore appPreference;
    /**
     * Replaced on each show() call, so dismiss() and styleButtons() always act on the most
     * recently built dialog.
     */
    private AlertDialog dialog;
    private String title;
    /**
     * Copied into the adapter at the start of show(); nothing resets it to false once
     * markFromDelaySending() has run.
     */
    private boolean fromDelaySending;
    /**
     * Called by notifyPositive with the adapter's action id; the returned Unit is ignored.
     */
    private final Function1<Integer, Unit> positiveButton;

    /**
     * Only context is null-checked; adapter, appPreference and positiveButton are stored as given
     * and used later without checks.
     */
    public OptionDialog(Context context, MenuAdapter adapter, PreferenceStore appPreference, Function1 positiveButton) {
        NullChecks.checkNotNullParameter(context, "context");
        this.context = context;
        this.adapter = adapter;
        this.appPreference = appPreference;
        this.positiveButton = positiveButton;
    }

    public final void markFromDelaySending() {
        this.fromDelaySending = true;
    }

    public final MenuAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * selection goes to adapter.updateSelection and fromActions to adapter.setFromActions; title
     * must be non-null, and an empty title skips the custom title view.
     */
    public final void show(Activity activity, String title, int selection, boolean fromActions) {
        NullChecks.checkNotNullParameter(activity, "activity");
        RecyclerView recyclerView = new RecyclerView(activity, null);
        // 1 is LinearLayoutManager.VERTICAL; false keeps the normal, not reversed, item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        // The adapter is configured before it is attached, so its first bind already sees these
        // flags and the selection.
        adapter.setFromDelaySending(fromDelaySending);
        adapter.updateSelection(selection);
        adapter.setFromActions(fromActions);
        recyclerView.setAdapter(adapter);

        // dpToPx returns a nullable Integer; when it is null the existing top or bottom padding is
        // kept, and left and right padding are never changed.
        Integer dpToPx = DimensionUtils.dpToPx(8, context);
        Integer dpToPx2 = DimensionUtils.dpToPx(2, context);
        recyclerView.setPadding(recyclerView.getPaddingLeft(),
                dpToPx != null ? dpToPx.intValue() : recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(),
                dpToPx2 != null ? dpToPx2.intValue() : recyclerView.getPaddingBottom());

        // The RecyclerView becomes the dialog's body, themed by the given style resource.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity, R.style.FontMyOptionDialogTheme).setView(recyclerView);
        // The OK listener is given this instance so it can call back into it; the Cancel listener
        // is built without any reference to this dialog.
        alertDialogBuilder.setPositiveButton(context.getResources().getString(R.string.ok), new ErrorDialogClickListener(this, 2));
        alertDialogBuilder.setNegativeButton(context.getResources().getString(R.string.button_cancel), new CancelClickListener(0));
        AlertDialog create = alertDialogBuilder.create();
        NullChecks.checkNotNullExpressionValue(create, "create(...)");
        // Stored before the title and show listener are attached, because those steps read it back
        // through the field.
        this.dialog = create;

        // Tests the parameter, not the title field; a null title would throw here.
        if (title.length() > 0) {
            MessagesTextView messagesTextView = new MessagesTextView(context, null);
            // textSize preference 0..3 maps to 14, 16, 18 and 20 sp; anything else falls back to 16
            int readIntWithDefault = appPreference.readIntWithDefault(1, "textSize");
            messagesTextView.setTextSize(readIntWithDefault != 0 ? readIntWithDefault != 1 ? readIntWithDefault != 2 ? readIntWithDefault != 3 ? 16.0f : 20.0f : 18.0f : 16.0f : 14.0f);
            messagesTextView.setTextColor(ContextCompat.getColor(context, R.color.black_color));
            // These padding values are raw pixels, not dp like the list padding above, so the
            // title's inset varies with screen density.
            messagesTextView.setPadding(60, 30, 0, 0);
            // Swaps in the font family from PremiumChecker but passes the view's current style
            // back in, so bold or italic is kept.
            messagesTextView.setTypeface(new PremiumChecker(context).getTypeface(), messagesTextView.getTypeface().getStyle());
            messagesTextView.setText(title);
            AlertDialog alertDialog = this.dialog;
            if (alertDialog == null) {
                NullChecks.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            alertDialog.setCustomTitle(messagesTextView);
        }

        // Installed before show() so the listener fires on this first display.
        Dialog dialog = this.dialog;
        if (dialog == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog.setOnShowListener(new DialogShowListener(this, 0));

        Dialog dialog2 = this.dialog;
        if (dialog2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        dialog2.show();
    }

    /**
     * cancel() also fires any cancel listener before the dialog is dismissed.
     */
    public final void dismiss() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.cancel();
        } else {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
    }

    /**
     * Takes the instance as a parameter (checked under the name this$0) so a listener object can
     * call it. It must run after the dialog is shown, since before then getButton returns null and
     * setTextColor throws. For each of the positive (-1), negative (-2) and neutral (-3) buttons,
     * it sets the text to the app theme colour and applies a freshly loaded app font. The font
     * keeps the button's existing style, or falls back to normal (0) when the button or its
     * typeface is null.
     */
    public static void styleButtons(OptionDialog optionDialog) {
        NullChecks.checkNotNullParameter(optionDialog, "this$0");
        AlertDialog alertDialog = optionDialog.dialog;
        if (alertDialog == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        alertDialog.getButton(-1).setTextColor(ContextCompat.getColor(optionDialog.context, R.color.color_app_theme));

        AlertDialog alertDialog2 = optionDialog.dialog;
        if (alertDialog2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button = alertDialog2.getButton(-1);
        Typeface loadAppFont = AppAnalytics.loadAppFont(optionDialog.context, optionDialog.appPreference);
        AlertDialog alertDialog3 = optionDialog.dialog;
        if (alertDialog3 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button2 = alertDialog3.getButton(-1);
        button.setTypeface(loadAppFont, button2 != null && button2.getTypeface() != null ? button2.getTypeface().getStyle() : 0);

        AlertDialog alertDialog4 = optionDialog.dialog;
        if (alertDialog4 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        alertDialog4.getButton(-2).setTextColor(ContextCompat.getColor(optionDialog.context, R.color.color_app_theme));

        AlertDialog alertDialog5 = optionDialog.dialog;
        if (alertDialog5 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button3 = alertDialog5.getButton(-2);
        Typeface loadAppFont2 = AppAnalytics.loadAppFont(optionDialog.context, optionDialog.appPreference);
        AlertDialog alertDialog6 = optionDialog.dialog;
        if (alertDialog6 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button4 = alertDialog6.getButton(-2);
        button3.setTypeface(loadAppFont2, button4 != null && button4.getTypeface() != null ? button4.getTypeface().getStyle() : 0);

        AlertDialog alertDialog7 = optionDialog.dialog;
        if (alertDialog7 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        alertDialog7.getButton(-3).setTextColor(ContextCompat.getColor(optionDialog.context, R.color.color_app_theme));

        AlertDialog alertDialog8 = optionDialog.dialog;
        if (alertDialog8 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button5 = alertDialog8.getButton(-3);
        Typeface loadAppFont3 = AppAnalytics.loadAppFont(optionDialog.context, optionDialog.appPreference);
        AlertDialog alertDialog9 = optionDialog.dialog;
        if (alertDialog9 == null) {
            NullChecks.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        TextView button6 = alertDialog9.getButton(-3);
        button5.setTypeface(loadAppFont3, button6 != null && button6.getTypeface() != null ? button6.getTypeface().getStyle() : 0);
    }

    /**
     * Reads the adapter's action id at the moment it is called, not when the dialog was built.
     */
    public static void notifyPositive(OptionDialog optionDialog) {
        NullChecks.checkNotNullParameter(optionDialog, "this$0");
        optionDialog.positiveButton.invoke(optionDialog.adapter.getActionId());
    }
}
