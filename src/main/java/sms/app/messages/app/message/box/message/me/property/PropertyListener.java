package sms.app.messages.app.message.box.message.me.property;

import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;

/** Told of each user property that was set. */
public interface PropertyListener {
    void accept(PropertyEvent event);

    default void handleEvent(PropertyEvent event) {
        accept(event);
    }
}
