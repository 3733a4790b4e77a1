package sms.app.messages.app.message.box.message.me.worker;

import androidx.work.Logger;

/**
 * Log tags of the background work code, with the WorkManager prefix.
 */
public final class LogTags {
    private LogTags() {
    }

    public static String tag(String name) {
        return Logger.tagWithPrefix(name);
    }
}
