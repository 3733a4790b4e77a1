package sms.app.messages.app.message.box.message.me.settings;

import java.util.Collections;
import java.util.Set;

/**
 * Settings whose values are delegates, so that a copy can be made field by field; once locked
 * they can no longer be changed.
 */
public final class Settings {
    private SettingsValue options = new SettingsValue(Collections.emptySet(), this);
    private boolean locked;

    public Set getOptions() {
        return (Set) options.getValue(this, null);
    }

    public void setOptions(Set value) {
        options.setValue(this, null, value);
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
    }
}
