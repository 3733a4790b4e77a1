/*
 * Opens the SharedPreferences file named Prefs with mode 0, which is Context.MODE_PRIVATE, and
 * publishes it through a static field. initPrefs must run before any code reads sharedPrefs, which
 * stays null until then.
 */
package sms.app.messages.app.message.box.message.me.settings2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsInitializer {
    private final Context context;
    public static SharedPreferences sharedPrefs;

    public PrefsInitializer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void initPrefs() {
        SharedPreferences sharedPrefs2 = this.context.getSharedPreferences("Prefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPrefs2, "getSharedPreferences(...)");
        // Each call replaces the static reference, and the last caller's context decides which
        // instance is shared.
        sharedPrefs = sharedPrefs2;
    }
}
