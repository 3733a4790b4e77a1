package sms.app.messages.app.message.box.message.me.model;

/**
 * A value that is sent in encoded form.
 */
public interface Encodable {
}
