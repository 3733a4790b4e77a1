/*
 * A touch listener clicks once at the press and posts the repeat task on a main-thread Handler to
 * run first after 400 ms. The pressed view serves as the token of that posted repeat, so a release
 * or cancel removes it in one call. The static getters hand the pressed view, the handler, the
 * interval and the listener to code outside the class.
 */
package sms.app.messages.app.message.box.message.me.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import sms.app.messages.app.message.box.message.me.streams.TaskRunner;

/**
 * Clicks a view once when it is pressed and again every interval while it stays pressed, such as
 * a backspace key. The repeats run through TaskRunner (kind 15), which re-posts itself.
 */
public final class RepeatClickHandler implements View.OnTouchListener {
    private static final long INITIAL_DELAY = 400L;
    private static final long INTERVAL = 100L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View.OnClickListener clickListener;
    private final Runnable repeat = new TaskRunner(this, 15);
    private View view;

    public RepeatClickHandler(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Drops a repeat still pending from an earlier press so that repeat chains do not
                // pile up.
                handler.removeCallbacks(repeat);
                view = v;
                handler.postAtTime(repeat, v, SystemClock.uptimeMillis() + INITIAL_DELAY);
                v.setPressed(true);
                clickListener.onClick(v);
                // Consuming the down is what lets the later UP or CANCEL reach this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (view != null) {
                    handler.removeCallbacksAndMessages(view);
                    view.setPressed(false);
                }
                view = null;
                return true;
            default:
                // Moves and other actions are not consumed and leave the repeat running.
                return false;
        }
    }

    public static View getView(RepeatClickHandler h) {
        return h.view;
    }

    public static Handler getHandler(RepeatClickHandler h) {
        return h.handler;
    }

    public static long getInterval(RepeatClickHandler h) {
        return INTERVAL;
    }

    public static View.OnClickListener getClickListener(RepeatClickHandler h) {
        return h.clickListener;
    }
}
