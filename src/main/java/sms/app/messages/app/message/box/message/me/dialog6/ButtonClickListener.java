/*
 * Routes a dialog button tap to its owning ContactNumberDialog: index 0 goes to onPositiveClick
 * and any other index to onNegativeClick.
 */
package sms.app.messages.app.message.box.message.me.dialog6;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final ContactNumberDialog owner;

    /**
     * The index is fixed per button: setPositiveButton passes 0 and setNegativeButton passes 1.
     */
    public ButtonClickListener(ContactNumberDialog contactNumberDialog, int i) {
        this.index = i;
        this.owner = contactNumberDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ContactNumberDialog contactNumberDialog = owner;
        switch (i) {
            case 0:
                ContactNumberDialog.onPositiveClick(contactNumberDialog);
                return;
            default:
                ContactNumberDialog.onNegativeClick(contactNumberDialog);
                return;
        }
    }
}
