/*
 * Forwards a click to a static ExitDialog handler chosen by the id fixed at construction, so one
 * class serves both buttons.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.view.View;

public final class SwitchClickListener implements android.view.View.OnClickListener {

    public final int id;
    public final ExitDialog target;

    public SwitchClickListener(ExitDialog exitDialog, int i) {
        this.id = i;
        this.target = exitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 plays the game; every other id, such as 1 or 5, takes the exit path.
        switch (this.id) {
            case 0:
                ExitDialog.onPlayGameClicked(this.target);
                return;
            default:
                ExitDialog.onExitClicked(this.target);
                return;
        }
    }
}
