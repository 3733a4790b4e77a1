package sms.app.messages.app.message.box.message.me.listeners;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * Closes a permission guide dialog (the overlay guide, kind 2, and the exact-alarm guide, kind 3)
 * when its content is touched, so the user gets to the system settings screen behind it.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int kind;

    public DialogTouchListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        return true;
    }
}
