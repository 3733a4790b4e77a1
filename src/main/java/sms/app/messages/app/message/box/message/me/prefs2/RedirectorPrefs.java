/*
 * Reads an int setting from the AppRedirectorPrefs file that RedirectorSettings writes; a key
 * never stored yields 0.
 */
package sms.app.messages.app.message.box.message.me.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class RedirectorPrefs {
    private static final String PREFS_NAME = "AppRedirectorPrefs";

    public static int getPrefInt(Context context, String key) {
        Intrinsics.checkNotNull(context);
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, 0);
        Intrinsics.checkNotNull(prefs);
        return prefs.getInt(key, 0);
    }
}
