package sms.app.messages.app.message.box.message.me.components;

/**
 * A component handed on as it is.
 */
public interface ComponentValue {
}
