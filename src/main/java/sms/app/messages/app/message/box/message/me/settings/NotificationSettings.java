package sms.app.messages.app.message.box.message.me.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide switch that says whether in-app notification prompts may show now; screens that
 * show them observe it.
 */
public final class NotificationSettings {
    private static final NotificationSettings INSTANCE = new NotificationSettings();

    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(Boolean.FALSE);

    private NotificationSettings() {
    }

    public static NotificationSettings getInstance() {
        return INSTANCE;
    }

    public final void setEnabled(Boolean value) {
        this.enabled.postValue(value);
    }

    /** Hands the current value to the observers again. */
    public final void refresh() {
        this.enabled.postValue(this.enabled.getValue());
    }

    public final LiveData<Boolean> getEnabled() {
        return this.enabled;
    }
}
