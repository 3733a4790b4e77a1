/*
 * Turns a click on one of AutoDeleteDialog's preset rows into a selectPreset call, with the day
 * count chosen by the option index given at construction: 0 gives 1 day, 1 gives 7, 2 gives 30 and
 * any other index gives 365. The clicked view itself is not used, so one class serves all four
 * rows.
 */
package sms.app.messages.app.message.box.message.me.autodelete;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int option;
    public final AutoDeleteDialog dialog;

    public OptionClickListener(AutoDeleteDialog autoDeleteDialog, int i) {
        this.option = i;
        this.dialog = autoDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.option;
        AutoDeleteDialog autoDeleteDialog = this.dialog;
        // Any index above 2, not just 3, falls through to the yearly preset of 365 days.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                autoDeleteDialog.selectPreset(1);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                autoDeleteDialog.selectPreset(7);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                autoDeleteDialog.selectPreset(30);
                return;
            default:
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                autoDeleteDialog.selectPreset(365);
                return;
        }
    }
}
