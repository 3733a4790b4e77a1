/*
 * Routes AutoDeleteDialog's button clicks by the action code fixed at construction: 0 clears the
 * preset highlight, 1 calls onNeverClicked, and any other code calls onSaveClicked. The dialog
 * interface and button index passed to onClick are ignored.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AutoDeleteDialog dialog;

    public DialogButtonListener(AutoDeleteDialog autoDeleteDialog, int i) {
        this.action = i;
        this.dialog = autoDeleteDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        AutoDeleteDialog autoDeleteDialog = this.dialog;
        // The dialog's constructor supplies these codes: 0 for Cancel, 1 for Never and 2 for Save.
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                autoDeleteDialog.clearSelection();
                return;
            case 1:
                AutoDeleteDialog.onNeverClicked(autoDeleteDialog);
                return;
            default:
                AutoDeleteDialog.onSaveClicked(autoDeleteDialog);
                return;
        }
    }
}
