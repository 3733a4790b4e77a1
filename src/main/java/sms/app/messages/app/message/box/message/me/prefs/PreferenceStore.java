package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import sms.app.messages.app.message.box.message.me.types.ComputedValue;
import sms.app.messages.app.message.box.message.me.util.NullChecks;

/**
 * The constructor only builds the delegate; getPreferences asks it for the SharedPreferences on
 * every call.
 */
public final class PreferenceStore {
    private final Lazy preferencesDelegate;

    public PreferenceStore(Context context) {
        NullChecks.checkNotNullParameter(context, "context");
        ComputedValue computedValue = new ComputedValue(context, 21);
        preferencesDelegate = LazyKt.lazy(computedValue);
    }

    /**
     * An absent key yields 1, not 0; use readIntWithDefault when another fallback is needed.
     */
    public final int readInt(String key) {
        return getPreferences().getInt(key, 1);
    }

    public final int readIntWithDefault(int defaultValue, String key) {
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * Tells an absent key apart from a stored default, which the read methods cannot.
     */
    public final boolean hasKey(String key) {
        return getPreferences().contains(key);
    }

    /**
     * apply() makes the value visible to later reads at once, but writes to disk asynchronously
     * and reports no failure.
     */
    public final void writeLong(long value, String key) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public final void writeString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public final void writeBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    // An id of 0 stores the global setting; other ids store a per-id override.
    public final void setNotificationWake(long id, boolean enabled) {
        (id == 0L ? getPreferences().edit().putBoolean("notification_wake", enabled)
                : getPreferences().edit().putBoolean("notification_wake_" + id, enabled)).apply();
    }

    // Per-id value falls back to the global setting.
    public final boolean isNotificationWake(long id) {
        // With neither key set the result is false; with the global key true and no
        // "notification_wake_5", id 5 gives true.
        boolean wakeDefault = readBooleanWithDefault("notification_wake", false);
        return id != 0L ? readBooleanWithDefault("notification_wake_" + id, wakeDefault) : wakeDefault;
    }

    public final void writeInt(int value, String key) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /** writeInt, under the name most of its callers use. */
    public final void putInt(int value, String key) {
        writeInt(value, key);
    }

    /** readIntWithDefault, under the name the notification screen's click listener uses. */
    public final int getInt(int defaultValue, String key) {
        return readIntWithDefault(defaultValue, key);
    }

    /** readInt (absent key gives 1), under the name the home screen's result handler uses. */
    public final int getInt(String key) {
        return readInt(key);
    }

    /** writeBoolean, under the name the quick-reply switches use. */
    public final void putBoolean(String key, boolean value) {
        writeBoolean(key, value);
    }

    /** readIntWithDefault, under the name the notification action picker uses. */
    public final int getActionValue(int defaultValue, String key) {
        return readIntWithDefault(defaultValue, key);
    }

    /** writeInt, under the name the notification action picker uses. */
    public final void setActionValue(int value, String key) {
        writeInt(value, key);
    }

    /** writeString, under the name most of its callers use. */
    public final void putString(String key, String value) {
        writeString(key, value);
    }

    public final SharedPreferences getPreferences() {
        Object value = preferencesDelegate.getValue();
        NullChecks.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    // Per-id value falls back to the global setting.
    public final int getNotificationPreviews(long id) {
        // An absent global key gives 0, which then also serves as the per-id fallback.
        int defaultPreviews = readIntWithDefault(0, "notification_previews");
        return id != 0L ? readIntWithDefault(defaultPreviews, "notification_previews_" + id) : defaultPreviews;
    }

    public final boolean readBoolean(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public final String readString(String key) {
        // An absent key yields an empty string.
        return getPreferences().getString(key, "");
    }

    public final boolean readBooleanWithDefault(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    /** readBoolean under the name the backup and blocking screens use. */
    public final boolean getBoolean(String key) {
        return readBoolean(key);
    }

    /** readBooleanWithDefault with the key first, as the blocking screen calls it. */
    public final boolean getBoolean(String key, boolean defaultValue) {
        return readBooleanWithDefault(key, defaultValue);
    }

    /** readBoolean under the name the blocking screen's drop toggle uses. */
    public final boolean getFlag(String key) {
        return readBoolean(key);
    }

    /** writeBoolean under the name the blocking screen's drop toggle uses. */
    public final void setFlag(String key, boolean value) {
        writeBoolean(key, value);
    }

    /** readString under the name the backup screen uses. */
    public final String getString(String key) {
        return readString(key);
    }
}
