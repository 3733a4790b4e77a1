package sms.app.messages.app.message.box.message.me.activities;

import android.app.Activity;

/**
 * Activity helpers.
 */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Closes the activity unless it is already finishing. */
    public static void dismiss(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
