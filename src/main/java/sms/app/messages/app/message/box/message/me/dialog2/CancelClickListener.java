/*
 * Dialog button listener that cancels the dialog on any button click when built with id 0, and
 * ignores clicks for every other id.
 */
package sms.app.messages.app.message.box.message.me.dialog2;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int id;

    public CancelClickListener(int i) {
        this.id = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (this.id == 0) {
            dialogInterface.cancel();
        }
    }
}
