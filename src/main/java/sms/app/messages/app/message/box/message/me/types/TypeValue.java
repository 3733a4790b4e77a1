package sms.app.messages.app.message.box.message.me.types;

/**
 * A resolved type.
 */
public interface TypeValue {
}
