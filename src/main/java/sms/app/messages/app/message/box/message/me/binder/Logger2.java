/*
 * Wraps android.util.Log under the fixed tag "PlayCore". Each level first asks Log.isLoggable for
 * that level, so a disabled level skips formatting entirely. With arguments, the message goes
 * through String.format with Locale.US. A format string that does not fit its arguments falls back
 * to the raw message.
 */
package sms.app.messages.app.message.box.message.me.binder;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Tagged logger of the service-binding code: formats its message with the arguments and writes it
 * to logcat under "PlayCore", prefixed with the tag it was made with.
 */
public final class Logger2 {
    private static final String LOG_TAG = "PlayCore";
    private final String tag;

    public Logger2(String tag) {
        // The process uid and pid are fixed in when the logger is made, for example "UID: [10123]
        // PID: [4567] Billing".
        this.tag = "UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] " + tag;
    }

    private String format(String message, Object... args) {
        // Without arguments the message is used verbatim, so a literal '%' is never treated as a
        // format sign.
        if (args == null || args.length == 0) {
            return this.tag + " : " + message;
        }
        try {
            return this.tag + " : " + String.format(Locale.US, message, args);
        } catch (IllegalFormatException e) {
            return this.tag + " : " + message;
        }
    }

    public final void log(String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.INFO)) {
            Log.i(LOG_TAG, format(message, args));
        }
    }

    public final void warn(String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.WARN)) {
            Log.w(LOG_TAG, format(message, args));
        }
    }

    /**
     * Same level and output as warn.
     */
    public final void logWarning(String message, Object... args) {
        warn(message, args);
    }

    public final void logError(Throwable error, String message, Object... args) {
        if (Log.isLoggable(LOG_TAG, Log.ERROR)) {
            // The Throwable is handed to Log.e, so its stack trace is written after the message.
            Log.e(LOG_TAG, format(message, args), error);
        }
    }
}
