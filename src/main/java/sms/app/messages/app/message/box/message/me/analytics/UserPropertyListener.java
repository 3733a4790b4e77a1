package sms.app.messages.app.message.box.message.me.analytics;

/**
 * Told about each user property that is set.
 */
public interface UserPropertyListener {
    void onPropertyEvent(PropertyEvent event);
}
