/*
 * A Dialog themed with the com_facebook_auth_dialog style that keeps a reference to a
 * DeviceAuthDialog and otherwise behaves as a plain Dialog.
 */
package sms.app.messages.app.message.box.message.me.auth;

import android.app.Dialog;

import com.facebook.login.DeviceAuthDialog;

import sms.app.messages.app.message.box.message.me.R;

public final class DeviceLoginDialog extends Dialog {
    public final DeviceAuthDialog dialog;

    public DeviceLoginDialog(
            DeviceAuthDialog deviceAuthDialog, androidx.fragment.app.FragmentActivity context) {
        super(context, R.style.com_facebook_auth_dialog);
        this.dialog = deviceAuthDialog;
    }

    @Override
    public final void onBackPressed() {
        this.dialog.getClass();
        // Back press ends in the default Dialog behavior, which cancels the dialog when it is
        // cancelable.
        super.onBackPressed();
    }
}
