package sms.app.messages.app.message.box.message.me.dataprocessing;

import android.util.Log;

import sms.app.messages.app.message.box.message.me.events.DialogResult;

/**
 * Handles the answer to the app index request: an error is logged, a body is accepted.
 */
public final class DialogResultHandler {
    private static final String TAG = "AppIndex";

    private DialogResultHandler() {
    }

    public static void handle(DialogResult result) {
        if (result != null && result.error != null) {
            Log.e(TAG, "App index request failed: " + result.error);
        } else if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "App index sent");
        }
    }
}
