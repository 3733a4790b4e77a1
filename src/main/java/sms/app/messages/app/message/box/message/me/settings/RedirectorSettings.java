/*
 * Stores user choices in the private AppRedirectorPrefs file that PrefsFontLoader and
 * RedirectorPrefs read. Each setter opens the file, writes one key and calls apply, which updates
 * the in-memory values at once and saves to disk in the background, so a read right after the call
 * already sees the new value.
 */
package sms.app.messages.app.message.box.message.me.settings;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;

public final class RedirectorSettings {
    private final Context context;

    public RedirectorSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * isSystemFont true makes PrefsFontLoader return the platform default typeface instead of the
     * bundled font.
     */
    public final void setSystemFont(boolean value) {
        Context context = this.context;
        Boolean valueOf = Boolean.valueOf(value);
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Intrinsics.checkNotNull(valueOf);
        sharedPreferences.edit().putBoolean("isSystemFont", valueOf.booleanValue()).apply();
    }

    /**
     * Stores the given int under appDialogBg, replacing any earlier value.
     */
    public final void setDialogBackground(int resId) {
        Context context = this.context;
        Integer valueOf = Integer.valueOf(resId);
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Intrinsics.checkNotNull(valueOf);
        sharedPreferences.edit().putInt("appDialogBg", valueOf.intValue()).apply();
    }

    /**
     * Writes the app_re_icon drawable id under appLauncherIcon, overwriting whatever icon id was
     * stored before.
     */
    public final void resetLauncherIcon() {
        Context context = this.context;
        Integer valueOf = Integer.valueOf(R.drawable.app_re_icon);
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Intrinsics.checkNotNull(valueOf);
        sharedPreferences.edit().putInt("appLauncherIcon", valueOf.intValue()).apply();
    }

    /**
     * Saves the color int as given under appMainColor; getPrefInt returns 0 for it until this is
     * called.
     */
    public final void setMainColor(int color) {
        Context context = this.context;
        Integer valueOf = Integer.valueOf(color);
        Intrinsics.checkNotNull(context);
        SharedPreferences sharedPreferences = context.getSharedPreferences("AppRedirectorPrefs", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        Intrinsics.checkNotNull(valueOf);
        sharedPreferences.edit().putInt("appMainColor", valueOf.intValue()).apply();
    }
}
