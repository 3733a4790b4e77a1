package sms.app.messages.app.message.box.message.me.prefs;

import android.content.SharedPreferences;

/**
 * One stored setting: its key, the value read while it is unset, and the shared preferences that
 * hold it. The value type is fixed by the PreferencesHolder method that made it.
 */
public final class RxPreference<T> {
    private final SharedPreferences preferences;
    private final String key;
    private final T defaultValue;

    RxPreference(SharedPreferences preferences, String key, T defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /**
     * The stored value, or the default while the key is unset.
     */
    @SuppressWarnings("unchecked")
    public final T get() {
        if (!this.preferences.contains(this.key)) {
            return this.defaultValue;
        }
        if (this.defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(this.preferences.getBoolean(this.key, (Boolean) this.defaultValue));
        }
        if (this.defaultValue instanceof Integer) {
            return (T) Integer.valueOf(this.preferences.getInt(this.key, (Integer) this.defaultValue));
        }
        return (T) this.preferences.getString(this.key, (String) this.defaultValue);
    }

    /**
     * Removes the stored value, so the setting reads as its default again.
     */
    public final void delete() {
        this.preferences.edit().remove(this.key).apply();
    }
}
