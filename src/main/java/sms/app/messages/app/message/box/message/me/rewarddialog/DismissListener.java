package sms.app.messages.app.message.box.message.me.rewarddialog;

import android.app.Activity;
import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.dialog3.AdLoadingDialog;

/**
 * Dismiss listener shared by several dialogs; kind says what target is: 0 a RewardLoadingDialog
 * (marked as dismissed), 1 an AdLoadingDialog (its dismiss callback runs), any other kind the
 * Activity that hosts the dialog, which is finished with it.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                ((RewardLoadingDialog) this.target).setDismissed(true);
                return;
            case 1:
                AdLoadingDialog.invokeDismissCallback((AdLoadingDialog) this.target);
                return;
            default:
                ((Activity) this.target).finish();
        }
    }
}
