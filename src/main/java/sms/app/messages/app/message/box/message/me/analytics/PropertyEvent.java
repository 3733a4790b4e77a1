package sms.app.messages.app.message.box.message.me.analytics;

/**
 * A user property that was set: its name and its new value.
 */
public class PropertyEvent {
    public final String name;
    public final Object value;

    public PropertyEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
