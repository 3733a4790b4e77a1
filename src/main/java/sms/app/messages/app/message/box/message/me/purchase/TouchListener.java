package sms.app.messages.app.message.box.message.me.purchase;

import android.view.MotionEvent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.state.JobHandle;

/**
 * Touch listener of a preference row that shares a long-click flag with its long-click listener:
 * the finger lifted after a long click is consumed (so no click follows) and the flag is reset.
 * kind and owner are kept as given.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object owner;
    public final JobHandle longClick;

    public TouchListener(int kind, Object owner, JobHandle longClick) {
        this.kind = kind;
        this.owner = owner;
        this.longClick = longClick;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && longClick.value) {
            longClick.value = false;
            return true;
        }
        return false;
    }
}
