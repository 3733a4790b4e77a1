package sms.app.messages.app.message.box.message.me.settings;

import kotlin.reflect.KProperty;

import sms.app.messages.app.message.box.message.me.delegates.PropertyDelegate;

/**
 * One value of a Settings object; it can be changed only while its owner is not locked.
 */
public final class SettingsValue implements PropertyDelegate {
    private Object value;
    private final Settings owner;

    public SettingsValue(Object value, Settings owner) {
        this.value = value;
        this.owner = owner;
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return value;
    }

    public void setValue(Object thisRef, KProperty property, Object newValue) {
        if (owner.isLocked()) {
            throw new IllegalStateException("Cannot modify readonly settings");
        }
        value = newValue;
    }
}
