package sms.app.messages.app.message.box.message.me.delegates;

import kotlin.reflect.KProperty;

/**
 * The value behind a delegated property.
 */
public interface PropertyDelegate {
    Object getValue(Object thisRef, KProperty property);
}
