package sms.app.messages.app.message.box.message.me.property;

import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;

/** Watches the user properties that are set. */
public interface PropertyObserver {
    void observe(PropertyEvent event);
}
