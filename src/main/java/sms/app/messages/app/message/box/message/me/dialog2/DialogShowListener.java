/*
 * Styles a dialog's buttons once the dialog is shown, choosing the styling by id: 0 hands the work
 * to OptionDialog.styleButtons, and any other value treats target as an AutoDeleteDialog. The
 * target must have the type that matches the id, or the cast throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.autodelete.AutoDeleteDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int id;
    public final Object target;

    public DialogShowListener(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.id;
        if (i == 0) {
            OptionDialog.styleButtons((OptionDialog) this.target);
        } else {
            AutoDeleteDialog dialog = (AutoDeleteDialog) this.target;
            Intrinsics.checkNotNullParameter(dialog, "this$0");
            // Buttons -1, -2 and -3 are the positive, negative and neutral buttons, and all three
            // get the app theme color.
            dialog.getButton(-1).setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.color_app_theme));
            dialog.getButton(-2).setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.color_app_theme));
            dialog.getButton(-3).setTextColor(ContextCompat.getColor(dialog.getContext(), R.color.color_app_theme));
        }
    }
}
