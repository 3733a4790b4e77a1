package sms.app.messages.app.message.box.message.me.util;

import android.util.Log;

/**
 * The app's debug log: writes one line under the app's log tag. name is the name the message
 * stands under at the call site; a null message fails as a null argument of that name.
 */
public final class AppLog {
    private static final String TAG = "MessageAppLog";

    private AppLog() {
    }

    public static void log(String message, String name) {
        NullChecks.checkNotNullParameter(message, name);
        Log.d(TAG, message);
    }
}
