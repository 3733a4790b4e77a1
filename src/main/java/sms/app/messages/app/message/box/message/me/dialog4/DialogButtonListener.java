/*
 * Click listener for the buttons of AppRedirectDialog, choosing behaviour by the action code given
 * at construction: 0 opens the redirect and dismisses, 1 opens the redirect and exits.
 */
package sms.app.messages.app.message.box.message.me.dialog4;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final AppRedirectDialog owner;

    public DialogButtonListener(AppRedirectDialog appRedirectDialog, int i) {
        this.action = i;
        this.owner = appRedirectDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AppRedirectDialog appRedirectDialog = this.owner;
        switch (i) {
            case 0:
                AppRedirectDialog.openRedirectAndDismiss(appRedirectDialog);
                return;
            case 1:
                AppRedirectDialog.openRedirectAndExit(appRedirectDialog);
                return;
            // Any action code other than 0 or 1 only dismisses the dialog, with no redirect.
            default:
                Intrinsics.checkNotNullParameter(appRedirectDialog, "this$0");
                appRedirectDialog.dismiss();
                return;
        }
    }
}
