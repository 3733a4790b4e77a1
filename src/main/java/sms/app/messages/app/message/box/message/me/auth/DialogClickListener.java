/*
 * Captures a finished login's user id, permissions, access token and two expiry dates, then
 * replays them into the dialog when a dialog button is clicked. Construction only stores the six
 * values. onClick reads them back, checks the required ones and makes a single call to the
 * dialog's OooO0Oo method, so every button runs the same action regardless of which.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthDialog dialog;
    public final String userId;
    public final PermissionsResult permissions;
    public final String accessToken;
    public final Date expirationDate;
    public final Date dataAccessExpirationDate;

    public DialogClickListener(
            DeviceAuthDialog dialog,
            String userId,
            PermissionsResult permissions,
            String accessToken,
            Date expirationDate,
            Date dataAccessExpirationDate) {
        this.dialog = dialog;
        this.userId = userId;
        this.permissions = permissions;
        this.accessToken = accessToken;
        this.expirationDate = expirationDate;
        this.dataAccessExpirationDate = dataAccessExpirationDate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which){
        Date expirationDate = this.expirationDate;
        Date dataAccessExpirationDate = this.dataAccessExpirationDate;
        int n=DeviceAuthDialog.OooOOo;
        DeviceAuthDialog dialog=this.dialog;
        // The dialog, user id, permissions and token must be non-null or these checks throw before
        // the dialog is called. Both dates are passed through unchecked and may be null.
        Intrinsics.checkNotNullParameter(dialog,"this$0");
        String userId = this.userId;
        Intrinsics.checkNotNullParameter(userId,"$userId");
        PermissionsResult permissions = this.permissions;
        Intrinsics.checkNotNullParameter(permissions,"$permissions");
        String accessToken = this.accessToken;
        Intrinsics.checkNotNullParameter(accessToken,"$accessToken");
        dialog.OooO0Oo(userId,permissions,accessToken,expirationDate,dataAccessExpirationDate);
    }
}
