package sms.app.messages.app.message.box.message.me.components;

/**
 * Makes a component from the dependencies the container holds.
 */
public interface ComponentFactory {
    Object createFromComponent(ComponentAccess componentAccess);
}
