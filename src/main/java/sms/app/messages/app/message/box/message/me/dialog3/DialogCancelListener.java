/*
 * Adapts a Kotlin callback with no arguments to a dialog cancel listener, and type decides how a
 * null callback is handled.
 */
package sms.app.messages.app.message.box.message.me.dialog3;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dialog6.ContactNumberDialog;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {


    public final Function0 callback;
    public final int type;

    public DialogCancelListener(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }

    /**
     * Type 0 requires a callback and fails the null check without one. Any other type treats a
     * null callback as nothing to do and returns quietly.
     */
    @Override 
    public final void onCancel(DialogInterface dialog) {
        int i = this.type;
        Function0 function0 = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$onDialogClose");
                function0.invoke();
                return;
            default:
                int i2 = ContactNumberDialog.DEFAULT_STYLE;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
