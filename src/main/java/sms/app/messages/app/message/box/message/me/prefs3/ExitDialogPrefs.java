/*
 * Reads int values by key from the private "ExitDialog" preferences file that
 * ExitDialogPrefsWriter fills.
 */
package sms.app.messages.app.message.box.message.me.prefs3;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class ExitDialogPrefs {
    private static final String PREFS_NAME = "ExitDialog";

    public static int getPrefInt(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, 0);
        // A key that was never written yields 0.
        return sharedPreferences.getInt(str, 0);
    }
}
