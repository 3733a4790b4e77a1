package sms.app.messages.app.message.box.message.me.log;

import android.util.Log;

/**
 * Logger of the analytics code: writes an error and its cause to logcat under the given tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
