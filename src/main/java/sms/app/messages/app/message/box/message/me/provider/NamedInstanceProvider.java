package sms.app.messages.app.message.box.message.me.provider;

/**
 * Hands out the instance registered under a name.
 */
public interface NamedInstanceProvider {
    Object get(String name);
}
