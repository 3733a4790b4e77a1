/*
 * Adapts an EventCallback to a DeviceAuthDialog by routing each incoming DialogResult to one of
 * the dialog's static handlers, together with the dialog it was built for.
 */
package sms.app.messages.app.message.box.message.me.auth;

import com.facebook.login.DeviceAuthDialog;

import sms.app.messages.app.message.box.message.me.sdk.DialogResult;
import sms.app.messages.app.message.box.message.me.sdk.EventCallback;

/* Forwards a result to one of two dialog handlers, chosen by {@code mode}. */
public final class DialogResultHandler implements EventCallback {
    public final int mode;
    public final DeviceAuthDialog dialog;

    public DialogResultHandler(DeviceAuthDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onEvent(DialogResult result) {
        // Only mode 0 reaches OooO0O0; any other value, such as 1 or -1, falls to OooO00o.
        switch (mode) {
            case 0:
                DeviceAuthDialog.OooO0O0(dialog, result);
                break;
            default:
                DeviceAuthDialog.OooO00o(dialog, result);
                break;
        }
    }
}
