package sms.app.messages.app.message.box.message.me.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands out the settings kept in one SharedPreferences file, each as an RxPreference.
 */
public final class PreferencesHolder {
    private final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
    }

    /**
     * Whether the file holds a value under this key.
     */
    public final boolean checkKeyAvailable(String key) {
        return this.preferences.contains(key);
    }

    public final RxPreference<Integer> getInt(String key, int defaultValue) {
        return new RxPreference<>(this.preferences, key, defaultValue);
    }

    public final RxPreference<Boolean> getBoolean(String key, boolean defaultValue) {
        return new RxPreference<>(this.preferences, key, defaultValue);
    }

    /**
     * A text setting that reads as "" while unset.
     */
    public final RxPreference<String> getString(String key) {
        return new RxPreference<>(this.preferences, key, "");
    }
}
