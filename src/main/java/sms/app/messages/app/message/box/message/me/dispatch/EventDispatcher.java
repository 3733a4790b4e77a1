package sms.app.messages.app.message.box.message.me.dispatch;

import org.greenrobot.eventbus.EventBus;

/**
 * The app-wide event bus that screens and workers post their events to.
 */
public final class EventDispatcher {
    private EventDispatcher() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
