package sms.app.messages.app.message.box.message.me.components;

/**
 * The component container a factory reads its dependencies from, by type.
 */
public interface ComponentAccess {
    Object get(Class type);
}
