package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * Logs an error line made of a prefix and a message under a tag.
 */
public final class LogHelper {
    private LogHelper() {
    }

    public static void log(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }
}
