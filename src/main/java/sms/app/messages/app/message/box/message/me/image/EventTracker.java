package sms.app.messages.app.message.box.message.me.image;

/**
 * Tag under which the app index tracker logs.
 */
public final class EventTracker {
    private static final String TAG = "AppIndex";

    private EventTracker() {
    }

    public static String getTag() {
        return TAG;
    }
}
