package sms.app.messages.app.message.box.message.me.components;

/**
 * The default values of a component registry.
 */
public interface ComponentDefaults {
}
