package sms.app.messages.app.message.box.message.me.targets;

/**
 * Takes the new value of one user property.
 */
public interface PropertyTarget {
    void onPropertyChanged(String name, Object value);
}
