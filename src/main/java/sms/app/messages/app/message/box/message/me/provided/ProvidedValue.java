package sms.app.messages.app.message.box.message.me.provided;

/**
 * A value handed out as it is.
 */
public interface ProvidedValue {
}
