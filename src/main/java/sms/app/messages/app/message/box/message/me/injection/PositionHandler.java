package sms.app.messages.app.message.box.message.me.injection;

import android.view.MotionEvent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.dispatch.TaggedCallback;

/**
 * Lets a finger drag a view sideways: the position follows the finger while it moves and goes back
 * when it lifts. Subclasses say where the position is kept (getX, setX).
 */
public abstract class PositionHandler implements View.OnTouchListener {
    protected final View view;
    protected final TaggedCallback callback;
    private float downRawX;
    private float downX;

    public PositionHandler(View view, TaggedCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public abstract float getX();

    public abstract void setX(float value);

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downX = getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                setX(downX + event.getRawX() - downRawX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setX(downX);
                return true;
            default:
                return false;
        }
    }
}
