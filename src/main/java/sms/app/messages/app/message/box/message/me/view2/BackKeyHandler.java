/*
 * Turns a back-key release into a click on the stored listener, with the wrapped ViewGroup passed
 * as the clicked view.
 */
package sms.app.messages.app.message.box.message.me.view2;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 支持处理返回键
 */
public final class BackKeyHandler{
    private ViewGroup viewGroup;
    private View.OnClickListener listener;

    public BackKeyHandler(ViewGroup viewGroup, View.OnClickListener listener){
        this.viewGroup = viewGroup;
        this.listener = listener;
    }

    public final Boolean handleBackKey(KeyEvent event){
        // Only the ACTION_UP event counts, so the key-down half of a press never triggers the
        // click.
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_UP){
            if (listener != null) {
                listener.onClick(viewGroup);
                return true;
            } else {
                return false;
            }
        }
        // Null means the event was not a back-key release; false means it was, but no listener is
        // set.
        return null;
    }
}
