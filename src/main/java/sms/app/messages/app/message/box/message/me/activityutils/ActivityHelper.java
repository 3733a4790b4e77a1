package sms.app.messages.app.message.box.message.me.activityutils;

import android.app.Activity;

/** Helpers for work that must run on an activity's window. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    /** Runs the task on the UI thread once the activity's window has handled what is queued. */
    public static void post(Activity activity, Runnable task) {
        activity.getWindow().getDecorView().post(task);
    }
}
