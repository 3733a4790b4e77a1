package sms.app.messages.app.message.box.message.me.callbacks2;

import sms.app.messages.app.message.box.message.me.analytics.PropertyEvent;
import sms.app.messages.app.message.box.message.me.targets.PropertyTarget;

/**
 * Hands user property events to targets: a target hears only the property it watches.
 */
public final class PropertyDispatcher {

    /** Passes event on to target when it sets the property named name. */
    public static void onProperty(PropertyDispatcher dispatcher, String name, PropertyTarget target, PropertyEvent event) {
        if (name.equals(event.name)) {
            target.onPropertyChanged(name, event.value);
        }
    }
}
