package sms.app.messages.app.message.box.message.me.listener;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.dialog3.AdLoadingDialog;
import sms.app.messages.app.message.box.message.me.rewarddialog.RewardLoadingDialog;

/**
 * Cancel listener shared by the ad loading dialogs; kind says what target is: 1 a
 * RewardLoadingDialog (the user stops waiting, so its finish action runs), any other kind an
 * AdLoadingDialog (its cancel callback runs).
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 1:
                ((RewardLoadingDialog) this.target).getOnFinish().invoke();
                return;
            default:
                AdLoadingDialog.invokeCancelCallback((AdLoadingDialog) this.target);
        }
    }
}
