/*
 * Writes a crash-report debug message with its throwable under the "CrashReports" tag, but only
 * while that tag is loggable at DEBUG level; INSTANCE is the one shared logger.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * Logger of the crash report code.
 */
public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();
    private static final String TAG = "CrashReports";

    private ReportLogger() {
    }

    public final void log(String message, Throwable error) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message, error);
        }
    }
}
