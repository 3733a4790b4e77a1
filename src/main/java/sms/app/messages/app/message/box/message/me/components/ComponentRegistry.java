package sms.app.messages.app.message.box.message.me.components;

/**
 * The registry a set of components is built from.
 */
public interface ComponentRegistry {
    ComponentDefaults defaults();
}
