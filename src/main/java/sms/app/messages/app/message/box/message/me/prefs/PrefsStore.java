package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.paywall2.PrefsKeys;

/**
 * Reads of the paywall's own preferences file (PrefsKeys.getPicturePrefs()), where the offers keep
 * their values.
 */
public final class PrefsStore {
    private PrefsStore() {
    }

    /** The long stored under key, 0 when there is none or no context. */
    public static long getLongData(Context context, String key) {
        if (context == null) {
            return 0L;
        }
        return context.getSharedPreferences(PrefsKeys.getPicturePrefs(), 0).getLong(key, 0L);
    }
}
