package sms.app.messages.app.message.box.message.me.errors;

import android.util.Log;

/**
 * Reports an error that a relay subscription could not hand to an observer.
 */
public final class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    private ErrorHandler() {
    }

    public static void handleError(Throwable error) {
        Log.e(TAG, "Undeliverable error", error);
    }
}
