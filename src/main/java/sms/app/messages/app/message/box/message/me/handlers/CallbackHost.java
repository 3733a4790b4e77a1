package sms.app.messages.app.message.box.message.me.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Owns the main-thread handler on which its delayed callbacks are posted, so that they can be
 * removed again.
 */
public class CallbackHost {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler getHandler(CallbackHost host) {
        return host.handler;
    }
}
